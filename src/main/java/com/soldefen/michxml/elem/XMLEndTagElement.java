/*
 * A branch for one end tag such as "</rööt>"; it shares its element's node, and an empty-element
 * tag has none.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * An end tag: name label, optional whitespace and the closing label.
 */
public class XMLEndTagElement extends XMLBranchElement {

    public XMLEndTagElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
