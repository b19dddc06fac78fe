/*
 * A leaf for character data, a reference as written, or a CDATA body, which may be empty.
 */
package com.soldefen.michxml.elem;

/**
 * Character data, a reference as written, or the body of a CDATA section.
 */
public class XMLTextElement extends XMLLeafElement {

    public XMLTextElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
