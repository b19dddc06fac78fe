/*
 * A branch for one <!ENTITY ...> declaration, general or parameter; in a parameter entity the
 * third child is the "%" piece.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * A general or parameter entity declaration of the DTD.
 */
public class EntityDeclElement extends XMLBranchElement {

    public EntityDeclElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
