/*
 * A branch for one <!ATTLIST ...> declaration of the internal subset, whose leaf texts rejoin to
 * the declaration exactly as written.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * An attribute-list declaration of the DTD.
 */
public class AttlistDeclElement extends XMLBranchElement {

    public AttlistDeclElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
