/*
 * Holds an ordered child list and the caller's XMLNode for one construct; the parser builds the
 * branch and then appends children through replace. The end offset follows the last child, so it
 * moves as children are added, and length counts only while the list is empty.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An element made of child elements, linked to the caller's node of its construct.
 */
public abstract class XMLBranchElement extends XMLAbstractElement {

    /**
     * The caller's node this element was built for; may be null
     */
    private final XMLNode node;

    /**
     * The document this element belongs to
     */
    protected final XMLDocument document;

    /**
     * Length the element stands for while it has no children
     */
    private final int length;

    /**
     * Kept in source order, so the last child is always the one that decides the end offset.
     */
    private final List<XMLAbstractElement> children = new ArrayList<XMLAbstractElement>();

    protected XMLBranchElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent,
			       int p_startOffset, int p_length) {
	super(p_parent, p_startOffset);
	node = p_node;
	document = p_document;
	length = p_length;
    }

    /**
     * Replace p_removeCount children from p_index on with p_added. The parser only appends, with
     * p_index at getElementCount() and nothing removed.
     */
    public void replace(int p_index, int p_removeCount, XMLAbstractElement[] p_added) {
	// subList is a live view, so clearing it and adding to it edit children in place. With p_index
	// equal to getElementCount() and p_removeCount 0 the range is empty, and p_added lands at the
	// end. An index out of range throws IndexOutOfBoundsException.
	List<XMLAbstractElement> range = children.subList(p_index, p_index + p_removeCount);
	range.clear();
	range.addAll(Arrays.asList(p_added));
    }

    public int getElementCount() {
	return children.size();
    }

    public XMLAbstractElement getElement(int p_index) {
	return children.get(p_index);
    }

    public XMLNode getXMLNode() {
	return node;
    }

    /**
     * A branch ends where its last child ends, or at its start plus its length while it is empty.
     */
    public int getEndOffset() {
	// Example: an empty branch starting at 5 with length 3 ends at 8; once a child ending at 12 is
	// appended, it ends at 12 whatever its length.
	if(children.isEmpty()) {
	    return getStartOffset() + length;
	}
	// Recurses through nested last children down to a leaf.
	return children.get(children.size() - 1).getEndOffset();
    }
}
