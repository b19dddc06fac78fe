/*
 * A leaf for an attribute value without its quotes, with references left unexpanded: "x &amp;
 * &#169;" stays as it is.
 */
package com.soldefen.michxml.elem;

/**
 * The value of an attribute between its quotes, references as written.
 */
public class XMLValueElement extends XMLLeafElement {

    public XMLValueElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
