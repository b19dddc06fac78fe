/*
 * Common base of the parse tree: every element keeps its parent and its start offset, and each
 * subclass works out where it ends. Leaves end after their text and branches end after their last
 * child, so an element spans from getStartOffset up to getEndOffset.
 */
package com.soldefen.michxml.elem;

/**
 * Base of every element of the tree that the parser builds. Offsets are character positions in
 * the parsed source.
 */
public abstract class XMLAbstractElement {

    /**
     * The branch this element is appended to; null for the document element
     */
    protected final XMLBranchElement parent;

    /**
     * Offset of the first character this element stands for
     */
    private final int startOffset;

    protected XMLAbstractElement(XMLBranchElement p_parent, int p_startOffset) {
	parent = p_parent;
	startOffset = p_startOffset;
    }

    public int getStartOffset() {
	return startOffset;
    }

    /**
     * Get the offset just past the last character this element stands for
     *
     * @return int end offset
     */
    public abstract int getEndOffset();
}
