/*
 * A leaf for markup text kept exactly as written, ending at its start plus its text's length.
 */
package com.soldefen.michxml.elem;

/**
 * Markup text: delimiters, keywords, names and literals as written.
 */
public class XMLLabelElement extends XMLLeafElement {

    public XMLLabelElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
