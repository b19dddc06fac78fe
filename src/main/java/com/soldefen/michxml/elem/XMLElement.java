/*
 * A branch for one element: its start tag first, then for a non-empty tag its content runs,
 * children and end tag.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * An element: its start tag, then, unless the tag was empty, its content and end tag.
 */
public class XMLElement extends XMLBranchElement {

    public XMLElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
