/*
 * Checks that DOCTYPE declarations parse without error and rejoin to their source. The first test
 * builds an internal subset from element, attribute-list, entity and parameter-entity
 * declarations, a parameter reference, a comment and a PI. It tries the subset under three heads,
 * with and without brackets. The second test covers notation declarations. Both rely on
 * Trees.parse failing on any error and on Trees.text checking every offset.
 */
package com.soldefen.michxml.parser;

import static com.soldefen.michxml.parser.Trees.collect;
import static com.soldefen.michxml.parser.Trees.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soldefen.michxml.elem.AttlistDeclElement;
import com.soldefen.michxml.elem.ElementDeclElement;
import com.soldefen.michxml.elem.EntityDeclElement;
import com.soldefen.michxml.elem.NotationDeclElement;
import com.soldefen.michxml.elem.XMLDocTypeElement;
import com.soldefen.michxml.elem.XMLDocumentElement;

import java.util.List;

import org.junit.jupiter.api.Test;

class DocTypeTest {

    @Test
    void everyDeclarationOfTheInternalSubsetParses() throws ParseException {
	// The content models cover mixed content, EMPTY, ANY, nested choice and sequence groups, and
	// the ?, * and + suffixes.
	List<String> elements = List.of("<!ELEMENT r (#PCDATA | a | b)*>", "<!ELEMENT a EMPTY>", "<!ELEMENT b ANY>",
					"<!ELEMENT c (#PCDATA)>", "<!ELEMENT d (a, (b | c)*, d?)+>", "<!ELEMENT e (a)>");
	// One declaration over three lines that uses every attribute type, every default form and both
	// quote kinds, with references inside a literal.
	String attlist = "<!ATTLIST a x CDATA #REQUIRED y ID #IMPLIED\n"
	    + "  z IDREF #FIXED \"v\" w IDREFS 'q &amp; &#169;' u ENTITY \"e\" t ENTITIES \"e f\"\n"
	    + "  s NMTOKEN \"n\" q NMTOKENS \"n m\" p (one|two) \"one\" o NOTATION (gif | png) #IMPLIED>";
	List<String> entities = List.of("<!ENTITY c2 \"a &amp; b &#169; &#xA9; ; , . words\">",
					"<!ENTITY sq 'single \"quoted\" %p; value'>", "<!ENTITY ext SYSTEM \"ext.xml\">",
					"<!ENTITY pub PUBLIC \"-//P//EN\" \"pub.xml\">",
					"<!ENTITY img SYSTEM \"i.gif\" NDATA gif>", "<!ENTITY % p \"param text\">");
	// Declarations are joined with newline-and-indent runs, so the whitespace between them is
	// parsed as well.
	String subset = "\n  " + String.join("\n  ", elements) + "\n  " + attlist + "\n  " + String.join("\n  ", entities)
	    + "\n  %p;\n  <!-- comment -->\n  <?pi in subset?>\n";
	// Six combinations: three heads (name only, SYSTEM, PUBLIC with a system literal), each closed
	// directly or followed by the bracketed subset.
	for(String head : List.of("<!DOCTYPE r", "<!DOCTYPE r SYSTEM \"r.dtd\"", "<!DOCTYPE r PUBLIC \"-//X//DTD R//EN\" 'r.dtd'")) {
	    for(String doctype : List.of(head + ">", head + " [" + subset + "]>")) {
		String source = doctype + "\n<r/>";
		XMLDocumentElement root = Trees.parse(source);
		// The whole source rejoining through Trees.text shows no character is dropped or counted
		// twice and all offsets line up.
		assertEquals(source, Trees.text(root));
		// Exactly one DOCTYPE element, spanning just the declaration, so the "\n<r/>" after it
		// lies outside.
		assertEquals(List.of(doctype), texts(root, XMLDocTypeElement.class));
	    }
	}

	// A separate parse with the same subset, used to pick declarations apart by kind.
	XMLDocTypeElement doctype = collect(Trees.parse("<!DOCTYPE r [" + subset + "]><r/>"), XMLDocTypeElement.class).get(0);
	assertEquals(elements, texts(doctype, ElementDeclElement.class));
	assertEquals(List.of(attlist), texts(doctype, AttlistDeclElement.class));
	assertEquals(entities, texts(doctype, EntityDeclElement.class));
	// Index 5 is the last entity, "<!ENTITY % p ...>"; its third child being "%" shows that the
	// parameter marker is kept as its own piece.
	EntityDeclElement parameterEntity = collect(doctype, EntityDeclElement.class).get(5);
	assertEquals("%", Trees.text(parameterEntity.getElement(2)));
    }

    @Test
    void notationsTakeSystemPublicAndPublicWithSystemLiterals() throws ParseException {
	// The last notation has a space before ">" and must still rejoin exactly.
	List<String> notations = List.of("<!NOTATION gif SYSTEM \"image/gif\">", "<!NOTATION png PUBLIC \"-//PNG//EN\">",
					 "<!NOTATION jpg PUBLIC \"-//J//EN\" 'jpg.exe'>", "<!NOTATION svg PUBLIC '-//S//EN' >");
	String source = "<!DOCTYPE r [" + String.join("", notations) + "]><r/>";
	XMLDocumentElement root = Trees.parse(source);
	assertEquals(source, Trees.text(root));
	assertEquals(notations, texts(root, NotationDeclElement.class));
    }
}
