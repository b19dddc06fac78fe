/*
 * Command-line example that opens the file named by the first argument as UTF-8, parses it with
 * XML10Parser into an element tree and prints the tree depth-first. print recurses through
 * branches, adding two spaces of indent per level. Each line shows the element's simple class
 * name, and leaves also show their quoted text.
 */
import com.soldefen.michbase.DefaultErrorHandler;
import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.elem.XMLAbstractElement;
import com.soldefen.michxml.elem.XMLBranchElement;
import com.soldefen.michxml.elem.XMLLeafElement;
import com.soldefen.michxml.parser.XML10Parser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Prints the element tree of an XML file, one element a line indented by depth, each leaf with its
 * text. Parse errors go to standard error through a DefaultErrorHandler, and the tree built so far
 * is printed all the same.
 *
 * Run after the build as: java -cp target/classes examples/Outline.java FILE
 */
public class Outline {

    public static void main(String[] p_args) throws Exception {
	try (Reader reader = Files.newBufferedReader(Path.of(p_args[0]), StandardCharsets.UTF_8)) {
	    XML10Parser parser = new XML10Parser(reader);
	    parser.setErrorHandler(new DefaultErrorHandler());
	    print(parser.Document(new XMLDocument(), null), 0);
	}
    }

    private static void print(XMLAbstractElement p_element, int p_depth) {
	String line = "  ".repeat(p_depth) + p_element.getClass().getSimpleName();
	if(p_element instanceof XMLLeafElement) {
	    String text = ((XMLLeafElement) p_element).getText();
	    // Newlines and tabs are escaped so each leaf stays on one output line: a leaf of a newline
	    // and two spaces prints as \n and two spaces inside quotes.
	    System.out.println(line + " \"" + text.replace("\n", "\\n").replace("\t", "\\t") + "\"");
	    return;
	}
	System.out.println(line);
	// Every element that is not a leaf is a branch, so this cast holds for the shown element
	// types.
	XMLBranchElement branch = (XMLBranchElement) p_element;
	for(int i = 0; i < branch.getElementCount(); i++) {
	    print(branch.getElement(i), p_depth + 1);
	}
    }
}
