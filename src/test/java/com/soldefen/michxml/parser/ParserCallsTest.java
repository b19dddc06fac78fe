/*
 * Exercises XML10Parser's calls beyond a plain parse. They cover reporting through a
 * DefaultErrorHandler or a subclass, the partial tree returned on failure, and tab size in error
 * columns. They also cover streams with a named, default or unknown encoding, ReInit over readers,
 * streams and token managers, and direct token access. A syntax error sets getParseException and a
 * lexical error sets getTokenMgrError; each failing run reports one error.
 */
package com.soldefen.michxml.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldefen.michbase.DefaultErrorHandler;
import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.elem.XMLDocumentElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;

class ParserCallsTest {

    /**
     * Holds non-ASCII names and text that both ISO-8859-1 and UTF-8 can encode, plus a reference,
     * an attribute and an empty child.
     */
    private static final String GOOD = "<?xml version=\"1.0\"?>\n<café a='ü'>ünï &amp; <b/></café>";

    /**
     * A handler that keeps what it receives.
     */
    private static final class Recorder extends DefaultErrorHandler {
	final List<SAXParseException> errors = new ArrayList<SAXParseException>();

	/**
	 * Overrides the printing so the tests can read the line and column of each report.
	 */
	public void error(SAXParseException p_exception) {
	    errors.add(p_exception);
	}
    }

    @Test
    void malformedInputIsReportedAndThePartialTreeReturned() throws ParseException {
	// source, then for a parse error the line and column of the token that failed; a lexical
	// error has none
	Object[][] cases = {
	    { "<a x=\"1\"\n<b/></a>", 2, 1 },   // a start tag missing its ">"
	    { "<a><b>text", 1, 10 },            // ends inside an element
	    { "<a><!-- open", null, null },     // ends inside a comment
	    { "<a x=\"1<2\"/>", null, null },   // "<" inside an attribute value
	    { "<a>& b;</a>", null, null },      // "&" with no name after it
	};
	for(Object[] c : cases) {
	    String source = (String) c[0];
	    XML10Parser parser = new XML10Parser(new StringReader(source));
	    Recorder recorder = new Recorder();
	    parser.setErrorHandler(recorder);
	    XMLDocumentElement root = parser.Document(new XMLDocument(), null);

	    // Even on failure the root holds what was read, and its leaf texts are a prefix of the
	    // source.
	    assertTrue(root.getElementCount() > 0, source);
	    assertTrue(source.startsWith(Trees.text(root)), source);
	    assertEquals(1, recorder.errors.size(), source);
	    // Syntax errors carry the expected position and set only getParseException; lexical errors
	    // set only getTokenMgrError.
	    if(c[1] != null) {
		assertNotNull(parser.getParseException(), source);
		assertNull(parser.getTokenMgrError(), source);
		assertEquals(c[1], recorder.errors.get(0).getLineNumber(), source);
		assertEquals(c[2], recorder.errors.get(0).getColumnNumber(), source);
	    }
	    else {
		assertNull(parser.getParseException(), source);
		assertNotNull(parser.getTokenMgrError(), source);
	    }

	    // With no handler nothing is reported, and the failure is still kept.
	    XML10Parser quiet = new XML10Parser(new StringReader(source));
	    // With a null handler nothing is reported, but the failure stays readable from the parser.
	    quiet.setErrorHandler(null);
	    quiet.Document(new XMLDocument(), null);
	    assertTrue(quiet.getParseException() != null || quiet.getTokenMgrError() != null, source);
	}

	// System.err is swapped for a captured UTF-8 stream and restored in finally, so a failing
	// parse cannot leave it redirected.
	PrintStream standardError = System.err;
	ByteArrayOutputStream captured = new ByteArrayOutputStream();
	System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
	try {
	    XML10Parser parser = new XML10Parser(new StringReader("<a x=\"1\"\n<b/></a>"));
	    parser.setErrorHandler(new DefaultErrorHandler());
	    parser.Document(new XMLDocument(), null);
	}
	finally {
	    System.setErr(standardError);
	}
	assertTrue(captured.toString(StandardCharsets.UTF_8).startsWith("Error at line 2, column 1: "), captured.toString());
    }

    @Test
    void tabSizeChangesTheColumnsOfErrors() throws ParseException {
	int[] columns = new int[2];
	for(int i = 0; i < 2; i++) {
	    // A tag broken by two tabs, so the error lands on the "<" of "<b/>".
	    XML10Parser parser = new XML10Parser(new StringReader("<a\t\t<b/>"));
	    if(i == 1) {
		// Only the second run changes the tab size, so the two columns can be compared.
		parser.setTabSize(1);
	    }
	    Recorder recorder = new Recorder();
	    parser.setErrorHandler(recorder);
	    parser.Document(new XMLDocument(), null);
	    columns[i] = recorder.errors.get(0).getColumnNumber();
	}
	// With tab size 1 each tab counts as one column: "<" 1, "a" 2, the tabs 3 and 4, the failing
	// "<" 5. The default widens the tabs, which gives 17.
	assertEquals(17, columns[0]);
	assertEquals(5, columns[1]);
    }

    @Test
    void inputStreamsAreReadInTheirEncoding() throws ParseException {
	// The reference result comes from a parse of the same string through a reader.
	String expected = Trees.text(Trees.parse(GOOD));
	for(String encoding : List.of("ISO-8859-1", "UTF-8")) {
	    // The same characters as bytes in each encoding, read back with that encoding named, must
	    // give the same text.
	    XML10Parser parser = new XML10Parser(new ByteArrayInputStream(GOOD.getBytes(Charset.forName(encoding))), encoding);
	    assertEquals(expected, Trees.text(parser.Document(new XMLDocument(), null)), encoding);
	    assertNull(parser.getParseException());
	}
	// With no encoding named, the stream is decoded with the platform default, matching the bytes
	// written here.
	XML10Parser platform = new XML10Parser(new ByteArrayInputStream(GOOD.getBytes(Charset.defaultCharset())));
	assertEquals(expected, Trees.text(platform.Document(new XMLDocument(), null)));

	// An unknown charset name fails in the constructor as a RuntimeException wrapping
	// UnsupportedEncodingException, not as a parse error.
	RuntimeException failure = assertThrows(RuntimeException.class,
						() -> new XML10Parser(new ByteArrayInputStream(new byte[0]), "no-such-charset"));
	assertInstanceOf(UnsupportedEncodingException.class, failure.getCause());
    }

    @Test
    void reInitParsesTheNewInputFromItsStart() throws ParseException {
	// The input ends inside two open elements, so the parse records a ParseException.
	XML10Parser parser = new XML10Parser(new StringReader("<a><b>"));
	parser.setErrorHandler(null);
	parser.Document(new XMLDocument(), null);
	assertNotNull(parser.getParseException());

	// After ReInit the earlier exception is gone and the new input parses from its first
	// character.
	parser.ReInit(new StringReader(GOOD));
	assertEquals(GOOD, Trees.text(parser.Document(new XMLDocument(), null)));
	assertNull(parser.getParseException());

	// "<" inside an attribute value is a lexical error.
	parser.ReInit(new StringReader("<a x=\"<\"/>"));
	parser.Document(new XMLDocument(), null);
	assertNotNull(parser.getTokenMgrError());

	// ReInit with a stream and a named encoding; the token-manager error from the previous run is
	// cleared as well.
	parser.ReInit(new ByteArrayInputStream(GOOD.getBytes(StandardCharsets.UTF_16)), "UTF-16");
	assertEquals(GOOD, Trees.text(parser.Document(new XMLDocument(), null)));
	assertNull(parser.getTokenMgrError());

	// ReInit with a stream and no encoding, with ASCII-only bytes.
	parser.ReInit(new ByteArrayInputStream("<c>d</c>".getBytes(StandardCharsets.US_ASCII)));
	assertEquals("<c>d</c>", Trees.text(parser.Document(new XMLDocument(), null)));
	assertNull(parser.getParseException());
    }

    @Test
    void aCallersTokenManagerDrivesTheParse() throws ParseException {
	XML10Parser parser = new XML10Parser(new XML10ParserTokenManager(new SimpleCharStream(new StringReader(GOOD), 1, 1)));
	parser.setTabSize(4);
	assertEquals(GOOD, Trees.text(parser.Document(new XMLDocument(), null)));
	assertNull(parser.getParseException());

	// ReInit accepts a new token manager in the same way.
	parser.ReInit(new XML10ParserTokenManager(new SimpleCharStream(new StringReader("<x>y<z/></x>"), 1, 1)));
	assertEquals("<x>y<z/></x>", Trees.text(parser.Document(new XMLDocument(), null)));
	assertNull(parser.getParseException());
    }

    @Test
    void tokensComeInOrderWithTheirKindsAndImages() {
	// getToken(3) looks three tokens ahead without consuming any, so the loop below still starts
	// at the first token.
	XML10Parser parser = new XML10Parser(new StringReader("<?xml version='1.0'?><a/>"));
	assertEquals("version", parser.getToken(3).image);
	// Images and kinds pair by index; the last entry, with the empty image, is the token after the
	// final "/>".
	String[] images = { "<?xml", " ", "version", "=", "'1.0'", "?>", "<", "a", "/>", "" };
	int[] kinds = { 1, 51, 4, 45, 6, 12, 80, 42, 16, 0 };
	for(int i = 0; i < kinds.length; i++) {
	    // getToken(1) peeks at the next token, getNextToken consumes it, and getToken(0) then
	    // returns that same token.
	    assertEquals(kinds[i], parser.getToken(1).kind);
	    Token token = parser.getNextToken();
	    assertEquals(kinds[i], token.kind);
	    assertEquals(images[i], token.image);
	    assertEquals(token, parser.getToken(0));
	}
    }
}
