/*
 * Parses full documents and checks the tree from two sides. The first test takes one source
 * holding most constructs and asserts which element classes appear, in what order and with what
 * text, with Trees.text also checking every offset. The second starts the parse with a recording
 * Node and asserts which child slots each construct asks for. From that it derives which construct
 * receives which node path, including the constructs that claim no slot and keep their parent's
 * node.
 */
package com.soldefen.michxml.parser;

import static com.soldefen.michxml.parser.Trees.collect;
import static com.soldefen.michxml.parser.Trees.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;
import com.soldefen.michxml.elem.XMLAbstractElement;
import com.soldefen.michxml.elem.XMLAttributeElement;
import com.soldefen.michxml.elem.XMLBranchElement;
import com.soldefen.michxml.elem.XMLCDATAElement;
import com.soldefen.michxml.elem.XMLCommentDataElement;
import com.soldefen.michxml.elem.XMLCommentElement;
import com.soldefen.michxml.elem.XMLContentElement;
import com.soldefen.michxml.elem.XMLDeclElement;
import com.soldefen.michxml.elem.XMLDocTypeElement;
import com.soldefen.michxml.elem.XMLDocumentElement;
import com.soldefen.michxml.elem.XMLElement;
import com.soldefen.michxml.elem.XMLEndTagElement;
import com.soldefen.michxml.elem.XMLProcInstrDataElement;
import com.soldefen.michxml.elem.XMLProcInstrElement;
import com.soldefen.michxml.elem.XMLStartTagElement;
import com.soldefen.michxml.elem.XMLTextElement;
import com.soldefen.michxml.elem.XMLValueElement;
import com.soldefen.michxml.elem.XMLWhiteSpaceElement;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DocumentTest {

    @Test
    void documentGivesBackItsSourceInTypedElements() throws ParseException {
	// Covers both quote kinds, a lone "-" inside a comment, non-ASCII names and text, all three
	// reference forms, an empty tag, keyword-like text, a CDATA body with "]]" before its end, an
	// empty CDATA section, a "?" in PI data and a trailing newline.
	String source = "<?xml version=\"1.0\" encoding='UTF-8' standalone=\"yes\"?>\n"
	    + "<!-- a - comment -->\n"
	    + "<?xml-stylesheet type=\"text/css\" href=\"s.css\"?>\n"
	    + "<rööt a='1' b = \"x &amp; &#169; &#xA9;\">\n"
	    + "  text &lt;&#65;&#x42;\n"
	    + "  <child id=\"c\"/><ID>CDATA</ID>\n"
	    + "  <![CDATA[<raw> & ]]]]><![CDATA[]]>\n"
	    + "  <?pi d?ta?><ä>ünïcode</ä>\n"
	    + "</rööt>\n";
	XMLDocumentElement root = Trees.parse(source);

	assertEquals(source, Trees.text(root));
	// Direct children of the root only: the whitespace runs between the top-level pieces stand as
	// their own elements, including the final newline.
	assertEquals(List.of(XMLDeclElement.class, XMLWhiteSpaceElement.class, XMLCommentElement.class,
			     XMLWhiteSpaceElement.class, XMLProcInstrElement.class, XMLWhiteSpaceElement.class,
			     XMLElement.class, XMLWhiteSpaceElement.class), classes(root));
	XMLDeclElement decl = collect(root, XMLDeclElement.class).get(0);
	// Each label and each space of the declaration is its own child, and the pseudo-attributes
	// keep their quotes.
	assertEquals(List.of("<?xml", " ", "version=\"1.0\"", " ", "encoding='UTF-8'", " ", "standalone=\"yes\"", "?>"),
		     leafTexts(decl));
	assertEquals(List.of(" a - comment "), texts(root, XMLCommentDataElement.class));
	assertEquals(List.of("xml-stylesheet type=\"text/css\" href=\"s.css\"", "pi d?ta"),
		     texts(root, XMLProcInstrDataElement.class));
	// Outer tags come before inner ones because collect visits a branch before its children.
	assertEquals(List.of("<rööt", "<child", "<ID", "<ä"), firstLabels(collect(root, XMLStartTagElement.class)));
	// <child id="c"/> is empty, so it adds no end tag.
	assertEquals(List.of("</ID>", "</ä>", "</rööt>"), texts(root, XMLEndTagElement.class));
	assertEquals(List.of("a='1'", "b = \"x &amp; &#169; &#xA9;\"", "id=\"c\""), texts(root, XMLAttributeElement.class));
	assertEquals(List.of("1", "x &amp; &#169; &#xA9;", "c"), texts(root, XMLValueElement.class));
	// Content splits at every reference and child element, and no empty runs appear. The entries
	// are "\n  text ", the three references alone, the "\n  " before <child/>, the "CDATA" inside
	// <ID>, the "\n  " runs after </ID> and after the CDATA sections, "ünïcode" and the final
	// "\n".
	assertEquals(List.of("\n  text ", "&lt;", "&#65;", "&#x42;", "\n  ", "CDATA", "\n  ", "\n  ", "ünïcode", "\n"),
		     texts(root, XMLContentElement.class));
	// The first section ends at the first "]]>", so its full text ends "]]]]>".
	assertEquals(List.of("<![CDATA[<raw> & ]]]]>", "<![CDATA[]]>"), texts(root, XMLCDATAElement.class));
	List<String> bodies = new ArrayList<String>();
	for(XMLCDATAElement cdata : collect(root, XMLCDATAElement.class)) {
	    // Index 1 sits between the opening and closing pieces.
	    assertEquals(XMLTextElement.class, cdata.getElement(1).getClass());
	    bodies.add(Trees.text(cdata.getElement(1)));
	}
	// The body keeps the two brackets before the closing "]]>", and the empty section gives an
	// empty body.
	assertEquals(List.of("<raw> & ]]", ""), bodies);
    }

    @Test
    void eachConstructGetsTheCallersNodeOfItsSlot() throws ParseException {
	// Uses one construct of each kind at the top level and inside r, so the order of slot requests
	// can be read off.
	String source = "<?xml version=\"1.0\"?>\n<!--c-->\n<!DOCTYPE r>\n<?p?>\n"
	    + "<r a=\"1\" b='2'>t<!--x--><e/>&amp;u<![CDATA[z]]><?q?></r>\n<!--end-->";
	Node top = new Node("");
	XML10Parser parser = new XML10Parser(new StringReader(source));
	XMLDocumentElement root = parser.Document(new XMLDocument(), top);
	// A failed parse would leave the recorded slots incomplete, so the test first requires the
	// parse to have succeeded.
	assertNull(parser.getParseException());

	// Top-level slots in order: the comment 0, the DOCTYPE 1, the PI 2, r 3 and the final comment
	// 4; the declaration and the whitespace ask for none.
	assertEquals(List.of(0, 1, 2, 3, 4), top.asked);
	// Inside r: a 0, b 1, "t" 2, the comment 3, <e/> 4, "u" 5 and the PI 6. The reference and the
	// CDATA section ask for none.
	assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), top.made.get(3).asked);
	// <e/> has neither attributes nor content, so its node is never asked for a slot.
	assertEquals(List.of(), top.made.get(3).made.get(4).asked);
	// The root receives the node passed to Document, not a child of it.
	assertSame(top, root.getXMLNode());
	// The declaration keeps the document's node, whose path is the empty string.
	assertEquals(List.of(""), paths(root, XMLDeclElement.class));
	assertEquals(List.of("/1"), paths(root, XMLDocTypeElement.class));
	assertEquals(List.of("/0", "/3/3", "/4"), paths(root, XMLCommentElement.class));
	assertEquals(List.of("/2", "/3/6"), paths(root, XMLProcInstrElement.class));
	assertEquals(List.of("/3", "/3/4"), paths(root, XMLElement.class));
	// Each start tag shares its element's node rather than asking for a slot.
	assertEquals(List.of("/3", "/3/4"), paths(root, XMLStartTagElement.class));
	// Only r has an end tag; it shares r's node as well.
	assertEquals(List.of("/3"), paths(root, XMLEndTagElement.class));
	assertEquals(List.of("/3/0", "/3/1"), paths(root, XMLAttributeElement.class));
	// The reference claims no slot and keeps its parent's node.
	assertEquals(List.of("/3/2", "/3", "/3/5"), paths(root, XMLContentElement.class));
	// The CDATA section shares r's node, like the reference.
	assertEquals(List.of("/3"), paths(root, XMLCDATAElement.class));
    }

    /**
     * A caller's node that records the slots it is asked for.
     */
    private static final class Node implements XMLNode {
	/**
	 * The slot path from the top node, e.g. "/3/4"; the empty string for the top node itself.
	 */
	final String path;
	/**
	 * The indices in the order they were asked, repeats included.
	 */
	final List<Integer> asked = new ArrayList<Integer>();
	/**
	 * The nodes returned, in the same order as asked. made.get(3) is the node of slot 3 only
	 * because the indices were asked once each, in ascending order.
	 */
	final List<Node> made = new ArrayList<Node>();

	Node(String p_path) {
	    path = p_path;
	}

	/**
	 * Returns a fresh node on every call, even for an index asked before.
	 */
	public XMLNode child(int p_index) {
	    asked.add(p_index);
	    Node node = new Node(path + "/" + p_index);
	    made.add(node);
	    return node;
	}
    }

    /**
     * Assumes the parse started from a Node, so every branch of p_type holds one; the result
     * follows source order.
     */
    private static List<String> paths(XMLAbstractElement p_root, Class<? extends XMLBranchElement> p_type) {
	List<String> found = new ArrayList<String>();
	for(XMLBranchElement branch : collect(p_root, p_type)) {
	    found.add(((Node) branch.getXMLNode()).path);
	}
	return found;
    }

    /**
     * Direct children only, with no recursion.
     */
    private static List<Class<?>> classes(XMLBranchElement p_branch) {
	List<Class<?>> found = new ArrayList<Class<?>>();
	for(int i = 0; i < p_branch.getElementCount(); i++) {
	    found.add(p_branch.getElement(i).getClass());
	}
	return found;
    }

    /**
     * The rejoined text of each direct child, whether it is a leaf or a branch.
     */
    private static List<String> leafTexts(XMLBranchElement p_branch) {
	List<String> found = new ArrayList<String>();
	for(int i = 0; i < p_branch.getElementCount(); i++) {
	    found.add(Trees.text(p_branch.getElement(i)));
	}
	return found;
    }

    /**
     * The text of child 0 of each tag, which is the "<" with the name.
     */
    private static List<String> firstLabels(List<XMLStartTagElement> p_tags) {
	List<String> found = new ArrayList<String>();
	for(XMLStartTagElement tag : p_tags) {
	    found.add(Trees.text(tag.getElement(0)));
	}
	return found;
    }
}
