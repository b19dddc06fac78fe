/*
 * The base of every leaf: it stores a slice of the source and where it starts, and derives its end
 * from the text's length. For example, "<?xml" at 0 ends at 5.
 */
package com.soldefen.michxml.elem;

/**
 * An element holding a piece of the source text as it was written.
 */
public abstract class XMLLeafElement extends XMLAbstractElement {

    private final String text;

    protected XMLLeafElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset);
	text = p_text;
    }

    public String getText() {
	return text;
    }

    /**
     * A leaf ends at its start plus the length of its text.
     */
    public int getEndOffset() {
	return getStartOffset() + text.length();
    }
}
