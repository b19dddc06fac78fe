/*
 * Test helpers over parse trees. parse runs XML10Parser and fails the test on any error. text
 * rebuilds the source from the leaves while asserting that offsets run without gaps or overlaps.
 * collect walks the tree depth-first in source order and filters by class, and texts combines
 * collect with text. Because text asserts offsets, every comparison made through it also checks
 * the tree's positions.
 */
package com.soldefen.michxml.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.elem.XMLAbstractElement;
import com.soldefen.michxml.elem.XMLBranchElement;
import com.soldefen.michxml.elem.XMLDocumentElement;
import com.soldefen.michxml.elem.XMLLeafElement;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the trees that the tests parse.
 */
final class Trees {

    private Trees() {
    }

    /**
     * Parses p_source with no error handler and fails the test on any failure.
     */
    static XMLDocumentElement parse(String p_source) throws ParseException {
	XML10Parser parser = new XML10Parser(new StringReader(p_source));
	// A null handler keeps output quiet; the failures are checked through the parser instead.
	parser.setErrorHandler(null);
	XMLDocumentElement root = parser.Document(new XMLDocument(), null);
	assertNull(parser.getParseException());
	assertNull(parser.getTokenMgrError());
	return root;
    }

    /**
     * The leaf texts below p_element in order. On the way it checks that every leaf starts where
     * the text before it ended and that every branch ends where its last leaf does.
     */
    static String text(XMLAbstractElement p_element) {
	StringBuilder sb = new StringBuilder();
	// The base is the element's own start, so p_base plus the length built so far is always the
	// offset where the next leaf must start.
	append(p_element, p_element.getStartOffset(), sb);
	return sb.toString();
    }

    private static void append(XMLAbstractElement p_element, int p_base, StringBuilder p_sb) {
	if(p_element instanceof XMLLeafElement) {
	    XMLLeafElement leaf = (XMLLeafElement) p_element;
	    // Example: for an element starting at 10, the first leaf must start at 10, and after a
	    // 5-character leaf the next must start at 15.
	    assertEquals(p_base + p_sb.length(), leaf.getStartOffset(), "start of " + leaf.getText());
	    p_sb.append(leaf.getText());
	    return;
	}
	XMLBranchElement branch = (XMLBranchElement) p_element;
	for(int i = 0; i < branch.getElementCount(); i++) {
	    append(branch.getElement(i), p_base, p_sb);
	}
	// Checked after the children, so a branch must end where its last leaf ended; an empty branch
	// passes only if its start plus length lands on the current position.
	assertEquals(p_base + p_sb.length(), branch.getEndOffset(), "end of " + branch);
    }

    /**
     * Every element of type p_type below p_element, in source order.
     */
    static <T> List<T> collect(XMLAbstractElement p_element, Class<T> p_type) {
	List<T> found = new ArrayList<T>();
	// The element itself is added before its descendants, so outer matches precede inner ones.
	if(p_type.isInstance(p_element)) {
	    found.add(p_type.cast(p_element));
	}
	// Leaves have no children, so the walk stops there.
	if(p_element instanceof XMLBranchElement) {
	    XMLBranchElement branch = (XMLBranchElement) p_element;
	    for(int i = 0; i < branch.getElementCount(); i++) {
		found.addAll(collect(branch.getElement(i), p_type));
	    }
	}
	return found;
    }

    /**
     * The text of every element of type p_type below p_element, in source order.
     */
    static List<String> texts(XMLAbstractElement p_element, Class<? extends XMLAbstractElement> p_type) {
	List<String> found = new ArrayList<String>();
	// Each text call also re-checks the offsets under that element.
	for(XMLAbstractElement element : collect(p_element, p_type)) {
	    found.add(text(element));
	}
	return found;
    }
}
