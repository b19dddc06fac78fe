/*
 * A leaf for a whitespace run between pieces of markup, such as the newline after the XML
 * declaration.
 */
package com.soldefen.michxml.elem;

/**
 * A run of whitespace between pieces of markup.
 */
public class XMLWhiteSpaceElement extends XMLLeafElement {

    public XMLWhiteSpaceElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
