/*
 * A branch for one start or empty-element tag; its first child's text is "<" plus the name, e.g.
 * "<rööt", with the attributes below it.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * A start tag or empty-element tag: name label, whitespace, attributes and the closing label.
 */
public class XMLStartTagElement extends XMLBranchElement {

    public XMLStartTagElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
