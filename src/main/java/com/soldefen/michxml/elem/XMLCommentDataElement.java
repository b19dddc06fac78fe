/*
 * A leaf for a comment's text without its delimiters, spaces kept: "<!-- a - comment -->" gives "
 * a - comment ".
 */
package com.soldefen.michxml.elem;

/**
 * The text of a comment between "<!--" and "-->".
 */
public class XMLCommentDataElement extends XMLLeafElement {

    public XMLCommentDataElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
