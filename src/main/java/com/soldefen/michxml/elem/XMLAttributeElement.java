/*
 * A branch for one attribute such as a='1' or b = "x"; it takes a slot of its start tag's node,
 * and its quoted value is an XMLValueElement.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * An attribute: the name, separator and opening quote label, the value, and the closing quote label.
 */
public class XMLAttributeElement extends XMLBranchElement {

    public XMLAttributeElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
