/*
 * The root of every parse, with no parent, start 0 and empty length 0, so an empty root ends at 0.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * The root of the tree that a parse returns. It starts at offset 0 and holds the top-level pieces
 * of the document.
 */
public class XMLDocumentElement extends XMLBranchElement {

    public XMLDocumentElement(XMLNode p_node, XMLDocument p_document) {
	super(p_node, p_document, null, 0, 0);
    }
}
