/*
 * A branch for a whole <!DOCTYPE ...> from its name to the final ">", with the declarations of any
 * bracketed subset below it.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * The DOCTYPE: name, external ID and internal subset with its declarations.
 */
public class XMLDocTypeElement extends XMLBranchElement {

    public XMLDocTypeElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
