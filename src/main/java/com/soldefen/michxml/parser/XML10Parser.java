package com.soldefen.michxml.parser;

import com.soldefen.michbase.DefaultErrorHandler;
import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;
import com.soldefen.michxml.elem.AttlistDeclElement;
import com.soldefen.michxml.elem.ElementDeclElement;
import com.soldefen.michxml.elem.EntityDeclElement;
import com.soldefen.michxml.elem.NotationDeclElement;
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
import com.soldefen.michxml.elem.XMLLabelElement;
import com.soldefen.michxml.elem.XMLProcInstrDataElement;
import com.soldefen.michxml.elem.XMLProcInstrElement;
import com.soldefen.michxml.elem.XMLStartTagElement;
import com.soldefen.michxml.elem.XMLTextElement;
import com.soldefen.michxml.elem.XMLValueElement;
import com.soldefen.michxml.elem.XMLWhiteSpaceElement;

import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.SAXParseException;

/** 
 * Parser for extracting an XML document and constructing an intermediate XML Document model
 *
 */

public class XML10Parser implements XML10ParserConstants {

    /**
     * The document model passed to Document; every element constructor in the grammar methods
     * receives it, and Document assigns it before any of them run.
     */
    private XMLDocument doc;

    /**
     * Stack which stores current Nodesubscript while parsing is in progress
     */
    private Stack<Integer> sindex = new Stack<Integer>();

    
    /**
     * handle to parse and runtime error handler
     */
    private DefaultErrorHandler errorHandler;

    
    /**
     * last parse time exception
     */

    private ParseException lastException;

    /**
     * last tokenizer time error
     */
    private TokenMgrError tokenError;
    
    /**
     * Optional; without a handler, errors from Document are only stored for getParseException and
     * getTokenMgrError.
     */
    public void setErrorHandler(DefaultErrorHandler p_errorHandler) {
	errorHandler = p_errorHandler;
    }

    /**
     * Get the index node of the next child to this treenode when parsing is in progress
     *
     * @param p_parent treenode whose next child to be retrieved
     *
     * @return XMLNode child tree node that is to be retrieved next
     */
    private XMLNode getNextXMLNode(XMLNode p_parent ) {
	// Takes the index on top of sindex and leaves it one higher, so successive calls walk the
	// children of the current node in order: with 0 on top, the first call returns child(0) and
	// leaves 1, the next returns child(1) and leaves 2. The stack must not be empty, since
	// Stack.pop then throws EmptyStackException, which Document does not catch.
	int currentIndex = sindex.pop().intValue();
	sindex.push(new Integer(currentIndex +1));
	XMLNode newNode = null;
	// With a null parent the index still advances and null is returned; callers pass that null on
	// as the node of the element they create.
	if(p_parent !=null) {
	    newNode = p_parent.child(currentIndex);
	}
	return newNode; 
    }

    /**
     * Generate and appropriate XMLParseException and send it to the error handler
     *
     * @param e ParseException
     */
    private void recoverFromError(com.soldefen.michxml.parser.ParseException e) {
	// Stored before any reporting, so getParseException returns it even when no handler is set or
	// the handler itself fails.
	lastException = e;
	try {
	    if(errorHandler !=null ) {
		SAXParseException exception  = null;
		// currentToken is the last token consumed, and jj_consume_token leaves the token that
		// failed to match linked after it, so when next is present the reported line and column
		// are those of the offending token; otherwise the last consumed token's position is used.
		if(e.currentToken.next != null) {
		    exception = new SAXParseException(e.getMessage(), null, null,
						      e.currentToken.next.beginLine,
						      e.currentToken.next.beginColumn);
		}
		else {
		    exception = new SAXParseException(e.getMessage(), null, null,
						      e.currentToken.beginLine,
						      e.currentToken.beginColumn);
		}
		
		// Any Exception raised while building or delivering the report, including one from the
		// handler, is swallowed by the catch below, so Document still goes on to return its
		// partial tree.
		errorHandler.error(exception);
	    }
	} catch (Exception ex) {
	}
    }
    
    /**
     * Generate and send XML Tokenizer Error exception to the error handler
     *
     * @param e TokenMgrError
     */
    private void recoverFromError(com.soldefen.michxml.parser.TokenMgrError e) {
	// Stored first for getTokenMgrError; the error carries no token here, so the report below has
	// line and column 0.
	tokenError = e;
	try {
	    if(errorHandler != null) {
		SAXParseException ex = new SAXParseException(e.getMessage(), null, null, 0,0);
		errorHandler.error(ex);
	    }
	} catch (Exception ex) {
	}
	
    }

    /**
     * Get last Parse Exception
     *
     * @return ParseException
     */
    public ParseException getParseException() {
	// Holds the failure of the last Document call; Document clears it when it starts.
	return lastException;
    }

    /**
     * Get last Tokenizer Error Exception
     *
     * @return TokenMgrError
     */
    public TokenMgrError getTokenMgrError() {
	// Non-null only when the last Document call ended on a lexer error; Document clears both
	// stored errors at its start and only one catch can fire, so at most one of the two getters
	// returns non-null after a parse.
	return tokenError;
    }

    /**
     * Change the lexical scope of the parser
     *
     * @param p_nextLexState new lexical state to switch to
     */
    private void switchTo(int p_nextLexState) {
	// Changes the state the token manager lexes in from now on. A token already buffered at
	// token.next was lexed under the old state, so its characters are pushed back onto the input
	// stream and the link dropped; the next consume or kind test then lexes those characters again
	// under the new state. Example: a one-character quote token buffered by getToken is backed up
	// by 1 and re-read as the start of a literal.
	token_source.SwitchTo(p_nextLexState);
	if(token.next != null) {
	    if(token.next.image != null) {
		jj_input_stream.backup(token.next.image.length());
	    }
	    // jj_ntk is not reset here, so a kind cached before the switch would still be used by the
	    // next switch on jj_ntk; in this class every call comes right after a consume, which
	    // resets it, or is followed by a direct jj_consume_token.
	    token.next = null;
	}
    }

    /**
     * The tab size affects the columns carried by tokens and thus the columns passed to the error
     * handler.
     */
    public void setTabSize(int p_tabSize) {
	// Delegates to the character stream the token manager reads, so only tokens lexed after the
	// call are affected.
	jj_input_stream.setTabSize(p_tabSize);
    }

    /************************
     * Grammar part
     *****************/

  final public Token KeyWords() throws ParseException {Token t;
    // Accepts any one of the listed kinds and returns the consumed token. Every place in this
    // class that reads a name accepts kind 42 or any kind this method takes, so a name whose text
    // lexes as one of these tokens is still accepted as a name.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
      t = jj_consume_token(4);
      break;
    case 19:
      t = jj_consume_token(19);
      break;
    case 20:
      t = jj_consume_token(20);
      break;
    case 21:
      t = jj_consume_token(21);
      break;
    case 22:
      t = jj_consume_token(22);
      break;
    case 23:
      t = jj_consume_token(23);
      break;
    case 24:
      t = jj_consume_token(24);
      break;
    case 28:
      t = jj_consume_token(28);
      break;
    case 29:
      t = jj_consume_token(29);
      break;
    case 30:
      t = jj_consume_token(30);
      break;
    case 31:
      t = jj_consume_token(31);
      break;
    case 32:
      t = jj_consume_token(32);
      break;
    case 33:
      t = jj_consume_token(33);
      break;
    case 34:
      t = jj_consume_token(34);
      break;
    case 35:
      t = jj_consume_token(35);
      break;
    case 36:
      t = jj_consume_token(36);
      break;
    case 37:
      t = jj_consume_token(37);
      break;
    case 38:
      t = jj_consume_token(38);
      break;
    case 39:
      t = jj_consume_token(39);
      break;
    case 40:
      t = jj_consume_token(40);
      break;
    case 41:
      t = jj_consume_token(41);
      break;
    default:
      // Records that choice point 0 found no match while jj_gen tokens had been consumed;
      // generateParseException later lists the allowed kinds of every choice point stamped with
      // the current jj_gen.
      jj_la1[0] = jj_gen;
      // Kind -1 never matches a token, so this consume fails and throws the ParseException built
      // by generateParseException; the throw on the next line is not reached. The same pair ends
      // every default branch below.
      jj_consume_token(-1);
      throw new ParseException();
    }
    {if (true) return t;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Parses a document type declaration into an XMLDocTypeElement bound to the next child of p_n.
   * The branch is appended to the parent before its tokens are read, so on a failure it stays in
   * the tree with the pieces read so far.
   */
  final public void doctypedecl(XMLNode p_n, XMLBranchElement p_parentElement) throws ParseException {Token t;
                                  XMLDocTypeElement doctypeElement = null;
                                  XMLAbstractElement xe ;
    // Kind 96 opens the declaration; the label added for it uses fixed text rather than the token
    // image.
    jj_consume_token(96);
                                                                            // Only the doctype itself claims an index here; its
                                                                            // parts are given newNode but no frame is pushed, so
                                                                            // a comment or processing instruction in the
                                                                            // internal subset takes its index from the enclosing
                                                                            // counter while looking up children of newNode.
                                                                            XMLNode newNode = getNextXMLNode(p_n);
                                                                            doctypeElement = new XMLDocTypeElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                            // add doctype element to current node
                                                                            xe = doctypeElement;
                                                                            // replace at index getElementCount removing nothing
                                                                            // appends the new child after the existing ones;
                                                                            // every piece in this class is added this way, so
                                                                            // children keep source order.
                                                                            p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                            xe = new XMLLabelElement(doctypeElement, doctypeElement.getEndOffset(), "<!DOCTYPE");
                                                                            doctypeElement.replace(doctypeElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                            {
      // Whitespace after the keyword is mandatory; S throws if the next token is not kind 51.
      S(newNode, doctypeElement);
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 4:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
        t = KeyWords();
        break;
      case 42:
        t = jj_consume_token(42);
        break;
      default:
        jj_la1[1] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                                  // The declared name is kept with its own image, whether it came
                                  // in as kind 42 or as a keyword kind.
                                  xe = new XMLLabelElement(doctypeElement, doctypeElement.getEndOffset(), t.image);
                                  doctypeElement.replace(doctypeElement.getElementCount(), 0, new XMLAbstractElement[] { xe });

    }
    // The optional external ID and the optional whitespace before '[' or '>' both begin with kind
    // 51, so two tokens are checked: whitespace followed by kind 41 or 40 starts an ExternalID.
    // The limit of 2 ends the scan at that keyword, so the literal after it, which ExternalID
    // reads only after switching state, is never lexed by the scan.
    if (jj_2_1(2)) {
                              S(newNode, doctypeElement);
                              ExternalID(newNode, doctypeElement);
    } else {
      ;
    }
                                  switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    // Optional whitespace before an internal subset or the closing '>'.
    case 51:
      S(newNode, doctypeElement);
      break;
    default:
      jj_la1[2] = jj_gen;
      ;
    }
                                  switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    // Kind 13 opens the internal subset and kind 14 closes it; both get fixed-text labels, and an
    // empty subset is allowed.
    case 13:
                                  jj_consume_token(13);
                                  xe = new XMLLabelElement(doctypeElement, doctypeElement.getEndOffset(), "[");
                                  doctypeElement.replace(doctypeElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      intSubset(newNode, doctypeElement);
                                  jj_consume_token(14);
                                  xe = new XMLLabelElement(doctypeElement, doctypeElement.getEndOffset(), "]");
                                  doctypeElement.replace(doctypeElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(newNode, doctypeElement);
        break;
      default:
        jj_la1[3] = jj_gen;
        ;
      }
      break;
    default:
      jj_la1[4] = jj_gen;
      ;
    }
    // Kind 15 closes the declaration; the same kind ends the other declarations and the start and
    // end tags.
    jj_consume_token(15);
                                  xe = new XMLLabelElement(doctypeElement, doctypeElement.getEndOffset(), ">");
                                  doctypeElement.replace(doctypeElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses a parenthesised list of names separated by bars, appending each parenthesis, bar and
   * name as a label and any whitespace as a whitespace element directly into p_parentElement; no
   * branch of its own is made and no child index is claimed.
   */
  final public void Enumeration(XMLNode p_n, XMLBranchElement p_parentElement) throws ParseException {Token t;
                               XMLAbstractElement xe;
    jj_consume_token(97);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "(");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[5] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[6] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    label_1:
    while (true) {
      // Whitespace may come before a bar or before the closing parenthesis, so two tokens decide:
      // optional whitespace then kind 98. Example: for '( a | b )', after b the tokens are
      // whitespace then ')', the scan fails at the bar and the loop ends, leaving the whitespace
      // to the optional S below.
      if (jj_2_2(2)) {
        ;
      } else {
        break label_1;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[7] = jj_gen;
        ;
      }
      // Kind 98 is recorded as a fixed '|' label.
      jj_consume_token(98);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "|");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[8] = jj_gen;
        ;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 4:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
        t = KeyWords();
        break;
      case 42:
        t = jj_consume_token(42);
        break;
      default:
        jj_la1[9] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[10] = jj_gen;
      ;
    }
    // Kind 99 closes the list with a fixed ')' label.
    jj_consume_token(99);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses an element declaration into an ElementDeclElement. Unlike the doctype it claims no
   * child index: it is bound to p_n itself, which inside a doctype is the doctype's node.
   */
  final public void elementdecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                   XMLAbstractElement xe;
                                   ElementDeclElement elementDeclElement = null;
    jj_consume_token(100);
                                                                                     elementDeclElement = new ElementDeclElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                                     // add declaration element to current node
                                                                                     xe = elementDeclElement;
                                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                                     xe = new XMLLabelElement(elementDeclElement, elementDeclElement.getEndOffset(), "<!ELEMENT");
                                                                                     elementDeclElement.replace(elementDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    // Mandatory whitespace, the declared name, mandatory whitespace and the content specification;
    // only the whitespace before '>' is optional.
    S(p_n, elementDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[11] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                                                    xe = new XMLLabelElement(elementDeclElement, elementDeclElement.getEndOffset(), t.image);
                                                                                    elementDeclElement.replace(elementDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, elementDeclElement);
    contentspec(p_n, elementDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, elementDeclElement);
      break;
    default:
      jj_la1[12] = jj_gen;
      ;
    }
    jj_consume_token(15);
                                                                                    xe = new XMLLabelElement(elementDeclElement, elementDeclElement.getEndOffset(), ">");
                                                                                    elementDeclElement.replace(elementDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses an attribute-list declaration into an AttlistDeclElement bound to p_n, followed by any
   * number of attribute definitions, each appended straight into that branch.
   */
  final public void AttlistDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                   XMLAbstractElement xe;
                                   AttlistDeclElement attlistDeclElement = null;
    jj_consume_token(101);
                                                                                     attlistDeclElement = new AttlistDeclElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                                     // add declaration element to current node
                                                                                     xe = attlistDeclElement;
                                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                                     xe = new XMLLabelElement(attlistDeclElement, attlistDeclElement.getEndOffset(), "<!ATTLIST");
                                                                                     attlistDeclElement.replace(attlistDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, attlistDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[13] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                           xe = new XMLLabelElement(attlistDeclElement, attlistDeclElement.getEndOffset(), t.image);
                                           attlistDeclElement.replace(attlistDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    label_2:
    while (true) {
      // Each definition starts with whitespace followed by a name, so a two-token scan tells it
      // apart from the optional whitespace before '>': whitespace then kind 15 ends the loop, and
      // a list with no definitions is accepted.
      if (jj_2_3(2)) {
        ;
      } else {
        break label_2;
      }
      AttDef(p_n, attlistDeclElement);
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, attlistDeclElement);
      break;
    default:
      jj_la1[14] = jj_gen;
      ;
    }
    jj_consume_token(15);
                                           xe = new XMLLabelElement(attlistDeclElement, attlistDeclElement.getEndOffset(), ">");
                                           attlistDeclElement.replace(attlistDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses a notation declaration into a NotationDeclElement bound to p_n; after the name it takes
   * either a full ExternalID or a PublicID with an optional system literal.
   */
  final public void NotationDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                    XMLAbstractElement xe;
                                    NotationDeclElement notationDeclElement = null;
    jj_consume_token(102);
                                                                                       notationDeclElement = new NotationDeclElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                                       // add declaration element to current node
                                                                                       xe = notationDeclElement;
                                                                                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                                       xe = new XMLLabelElement(notationDeclElement, notationDeclElement.getEndOffset(), "<!NOTATION");
                                                                                       notationDeclElement.replace(notationDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, notationDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[15] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                              xe = new XMLLabelElement(notationDeclElement, notationDeclElement.getEndOffset(), t.image);
                                              notationDeclElement.replace(notationDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, notationDeclElement);
    // Kind 41 starts an ExternalID. Kind 40 starts a PublicID, which a system literal may follow.
    // No lookahead can tell the two apart, since the literals only lex as kinds 57 and 88 in
    // states 7 and 8, so the choice is made after PublicID: whitespace followed by a quote, read in
    // the default state as kind 72 or 75, starts the system literal, and switchTo reads that quote
    // again in state 8.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 41:
      ExternalID(p_n, notationDeclElement);
      break;
    case 40:
      PublicID(p_n, notationDeclElement);
      // getToken peeks without consuming, buffering both tokens under the current state; S then
      // consumes the whitespace, leaving the quote token as token.next for switchTo to push back.
      // When the test fails, only the public literal is kept and the optional whitespace and '>'
      // follow.
      if (getToken(1).kind == 51 && (getToken(2).kind == 72 || getToken(2).kind == 75)) {
        S(p_n, notationDeclElement);
        switchTo(IN_SYSLIT);
        t = jj_consume_token(88);
                                              xe = new XMLLabelElement(notationDeclElement, notationDeclElement.getEndOffset(), t.image);
                                              notationDeclElement.replace(notationDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      }
      break;
    default:
      jj_la1[16] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, notationDeclElement);
      break;
    default:
      jj_la1[17] = jj_gen;
      ;
    }
    jj_consume_token(15);
                                              xe = new XMLLabelElement(notationDeclElement, notationDeclElement.getEndOffset(), ">");
                                              notationDeclElement.replace(notationDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses one attribute definition: whitespace, name, whitespace, type, whitespace and default,
   * all appended straight into the enclosing ATTLIST branch with no branch of its own.
   */
  final public void AttDef(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                    XMLAbstractElement xe;
    S(p_n, p_parentElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[18] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                 xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                 p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, p_parentElement);
    AttType(p_n, p_parentElement);
    S(p_n, p_parentElement);
    DefaultDecl(p_n, p_parentElement);
  }

  /**
   * Kinds 25 and 26 are complete defaults on their own. Otherwise a quoted value is required,
   * optionally preceded by kind 27 and mandatory whitespace; the whole value, quotes included,
   * becomes one label.
   */
  final public void DefaultDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                       XMLAbstractElement xe;
                                       String e;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 25:
                                         t = jj_consume_token(25);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 26:
                                         t = jj_consume_token(26);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 27:
    case 72:
    case 75:
      // Kind 27 is optional before the value; kinds 72 and 75 are the two opening quotes AttrValue
      // accepts.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 27:
        t = jj_consume_token(27);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[19] = jj_gen;
        ;
      }
      // AttrValue returns the text with its quotes and references as written, so here it stays in
      // a single label rather than being split into quote labels and a value element as Attribute
      // does.
      e = AttrValue();
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), e);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[20] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Kinds 28 to 34 and 36 are single-token types kept as a label; kind 35 and an opening
   * parenthesis (kind 97) lead to the two list forms.
   */
  final public void AttType(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                  XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 28:
                                         t = jj_consume_token(28);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 29:
                                         t = jj_consume_token(29);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 30:
                                         t = jj_consume_token(30);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 31:
                                         t = jj_consume_token(31);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 32:
                                         t = jj_consume_token(32);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 33:
                                         t = jj_consume_token(33);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 34:
                                         t = jj_consume_token(34);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 35:
    case 97:
      EnumeratedType(p_n, p_parentElement);
      break;
    case 36:
                                         t = jj_consume_token(36);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[21] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Dispatches on the first token: kind 35 starts a notation list and kind 97 a plain list of
   * names.
   */
  final public void EnumeratedType(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 35:
      NotationType(p_n, p_parentElement);
      break;
    case 97:
      Enumeration(p_n, p_parentElement);
      break;
    default:
      jj_la1[22] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Same list shape as Enumeration, but preceded by the kind 35 token and the mandatory whitespace
   * after it.
   */
  final public void NotationType(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                     XMLAbstractElement xe;
    t = jj_consume_token(35);
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, p_parentElement);
    jj_consume_token(97);
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "(");
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[23] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[24] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    label_3:
    while (true) {
      // Same two-token test as in Enumeration, made by jj_3_5: optional whitespace, then a bar.
      if (jj_2_5(2)) {
        ;
      } else {
        break label_3;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[25] = jj_gen;
        ;
      }
      jj_consume_token(98);
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "|");
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[26] = jj_gen;
        ;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 4:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
        t = KeyWords();
        break;
      case 42:
        t = jj_consume_token(42);
        break;
      default:
        jj_la1[27] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[28] = jj_gen;
      ;
    }
    jj_consume_token(99);
                                                  xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")");
                                                  p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Reads declarations, processing instructions, comments, whitespace and parameter-entity
   * references until a token that starts none of them, normally kind 14, which doctypedecl then
   * consumes.
   */
  final public void intSubset(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    label_4:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 2:
      case 51:
      case 66:
      case 82:
      case 100:
      case 101:
      case 102:
      case 103:
        ;
        break;
      default:
        jj_la1[29] = jj_gen;
        break label_4;
      }
      // Kinds 2, 82 and 100 to 103 start a markup declaration; kinds 51 and 66 are separators
      // between declarations.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 2:
      case 82:
      case 100:
      case 101:
      case 102:
      case 103:
        markupdecl(p_n, p_parentElement);
        break;
      case 51:
      case 66:
        DeclSep(p_n, p_parentElement);
        break;
      default:
        jj_la1[30] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Whitespace or a parameter-entity reference between declarations, appended to the doctype
   * branch.
   */
  final public void DeclSep(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    case 66:
      PEReference(p_n, p_parentElement);
      break;
    default:
      jj_la1[31] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Chooses by first token: 100 element, 101 attribute list, 103 entity, 102 notation, 2
   * processing instruction, 82 comment.
   */
  final public void markupdecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 100:
      elementdecl(p_n, p_parentElement);
      break;
    case 101:
      AttlistDecl(p_n, p_parentElement);
      break;
    case 103:
      EntityDecl(p_n, p_parentElement);
      break;
    case 102:
      NotationDecl(p_n, p_parentElement);
      break;
    case 2:
      PI(p_n, p_parentElement);
      break;
    case 82:
      Comment(p_n, p_parentElement);
      break;
    default:
      jj_la1[32] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public void EntityDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    // General and parameter entity declarations both start with kind 103 and whitespace, so three
    // tokens are scanned: a name in third place selects GEDecl, anything else goes to PEDecl,
    // which requires kind 66 there. Example: for '<!ENTITY % p', kind 66 is third, the scan fails
    // and PEDecl is chosen.
    if (jj_2_6(3)) {
      GEDecl(p_n, p_parentElement);
    } else {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 103:
        PEDecl(p_n, p_parentElement);
        break;
      default:
        jj_la1[33] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Parses a general entity declaration into an EntityDeclElement bound to p_n, like the other
   * declarations, without claiming a child index.
   */
  final public void GEDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                              XMLAbstractElement xe;
                              EntityDeclElement entityDeclElement = null;
    jj_consume_token(103);
                                                                                entityDeclElement = new EntityDeclElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                                // add declaration element to current node
                                                                                xe = entityDeclElement;
                                                                                p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                                xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), "<!ENTITY");
                                                                                entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, entityDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[34] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                                               xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), t.image);
                                                                               entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, entityDeclElement);
    // The definition goes into the same branch, after the mandatory whitespace.
    EntityDef(p_n, entityDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, entityDeclElement);
      break;
    default:
      jj_la1[35] = jj_gen;
      ;
    }
    jj_consume_token(15);
                                                                               xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), ">");
                                                                               entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Same shape as GEDecl with the kind 66 mark and its following whitespace between the keyword
   * and the name; the mark is labelled with its own image.
   */
  final public void PEDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                              XMLAbstractElement xe;
                              EntityDeclElement entityDeclElement = null;
    jj_consume_token(103);
                                                                                entityDeclElement = new EntityDeclElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                                                // add declaration element to current node
                                                                                xe = entityDeclElement;
                                                                                p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                                                xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), "<!ENTITY");
                                                                                entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, entityDeclElement);
    t = jj_consume_token(66);
                                                                               xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), t.image);
                                                                               entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, entityDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[36] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                                               xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), t.image);
                                                                               entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, entityDeclElement);
    // Parameter entities take an ExternalID or a value but no NDataDecl.
    PEDef(p_n, entityDeclElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, entityDeclElement);
      break;
    default:
      jj_la1[37] = jj_gen;
      ;
    }
    jj_consume_token(15);
                                                                               xe = new XMLLabelElement(entityDeclElement, entityDeclElement.getEndOffset(), ">");
                                                                               entityDeclElement.replace(entityDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Kinds 40 and 41 start an external definition; kinds 72 and 75, the two opening quotes, start
   * an inline value.
   */
  final public void EntityDef(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 40:
    case 41:
      ExternalID(p_n, p_parentElement);
      // NDataDecl starts with whitespace, as does the optional whitespace before '>', so a
      // two-token scan for whitespace then kind 37 decides.
      if (jj_2_7(2)) {
        NDataDecl(p_n, p_parentElement);
      } else {
        ;
      }
      break;
    case 72:
    case 75:
      EntityValue(p_n, p_parentElement);
      break;
    default:
      jj_la1[38] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Parses a quoted entity value, switching the lexer to IN_EV_DQ or IN_EV_SQ right after the
   * opening quote. Names become labels and references are parsed into their own pieces; both
   * quotes get fixed-text labels.
   */
  final public void EntityValue(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                       XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 72:
      jj_consume_token(72);
                                                                     // The opening quote was lexed in the previous state
                                                                     // and nothing is buffered after it yet, so only the
                                                                     // characters that follow are lexed in the value
                                                                     // state.
                                                                     switchTo(IN_EV_DQ);
                                                                     xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "\"");
                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      // Continues while the next token, lexed in the value state, is a name or starts a reference;
      // any other kind ends the loop and must then be the closing quote, kind 73.
      label_5:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 4:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 66:
        case 68:
        case 69:
        case 70:
          ;
          break;
        default:
          jj_la1[39] = jj_gen;
          break label_5;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 4:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
          {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case 4:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 28:
          case 29:
          case 30:
          case 31:
          case 32:
          case 33:
          case 34:
          case 35:
          case 36:
          case 37:
          case 38:
          case 39:
          case 40:
          case 41:
            t = KeyWords();
            break;
          case 42:
            t = jj_consume_token(42);
            break;
          default:
            jj_la1[40] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
                                                                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                                                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
          }
          break;
        case 66:
          PEReference(p_n, p_parentElement);
                                                                     // Sets the value state again after the reference so
                                                                     // the next token is lexed as part of the value.
                                                                     switchTo(IN_EV_DQ);
          break;
        case 68:
        case 69:
        case 70:
          Reference(p_n, p_parentElement);
                                                                     switchTo(IN_EV_DQ);
          break;
        default:
          jj_la1[41] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      // Kind 73 is the double-quoted closing token; a mismatch throws and leaves the value
      // unfinished in the tree.
      jj_consume_token(73);
                                                                     xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "\"");
                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 75:
      jj_consume_token(75);
                                                                     switchTo(IN_EV_SQ);
                                                                     xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "'");
                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      // Mirror of the double-quoted loop, ending at kind 76 and restoring IN_EV_SQ after each
      // reference.
      label_6:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 4:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 66:
        case 68:
        case 69:
        case 70:
          ;
          break;
        default:
          jj_la1[42] = jj_gen;
          break label_6;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 4:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
          {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case 4:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 28:
          case 29:
          case 30:
          case 31:
          case 32:
          case 33:
          case 34:
          case 35:
          case 36:
          case 37:
          case 38:
          case 39:
          case 40:
          case 41:
            t = KeyWords();
            break;
          case 42:
            t = jj_consume_token(42);
            break;
          default:
            jj_la1[43] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
                                                                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                                                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
          }
          break;
        case 66:
          PEReference(p_n, p_parentElement);
                                                                      switchTo(IN_EV_SQ);
          break;
        case 68:
        case 69:
        case 70:
          Reference(p_n, p_parentElement);
                                                                      switchTo(IN_EV_SQ);
          break;
        default:
          jj_la1[44] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      jj_consume_token(76);
                                                                     xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "'");
                                                                     p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[45] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Like EntityDef without the NDataDecl option.
   */
  final public void PEDef(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 40:
    case 41:
      ExternalID(p_n, p_parentElement);
      break;
    case 72:
    case 75:
      EntityValue(p_n, p_parentElement);
      break;
    default:
      jj_la1[46] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Whitespace, the kind 37 token, whitespace and a name, appended as separate pieces into the
   * entity branch.
   */
  final public void NDataDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                               XMLAbstractElement xe;
    S(p_n, p_parentElement);
    t = jj_consume_token(37);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, p_parentElement);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[47] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Builds one label '%name;' from a fixed '%', the name's image and a fixed ';', so the images of
   * the two delimiter tokens are not used. Example: kind 66, a name 'ent', kind 67 give the label
   * '%ent;'. No branch or child index is created.
   */
  final public void PEReference(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
                               XMLAbstractElement xe;
    jj_consume_token(66);
                               sb.append("%");
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[48] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                               sb.append(t.image);
    jj_consume_token(67);
                               sb.append(";");
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), sb.toString());
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Kinds 19 and 24 are single-token content specifications; anything else must start with a
   * parenthesis and is then mixed content or a children model.
   */
  final public void contentspec(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                            XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 19:
                                              t = jj_consume_token(19);
                                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 24:
                                              t = jj_consume_token(24);
                                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[49] = jj_gen;
      // Scans up to three tokens for '(' with optional whitespace followed by kind 18, the token
      // Mixed takes after its parenthesis; only when that fails is the parenthesis parsed as a
      // children model.
      if (jj_2_8(3)) {
        Mixed(p_n, p_parentElement);
      } else {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 97:
          children(p_n, p_parentElement);
          break;
        default:
          jj_la1[50] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
    }
  }

  /**
   * Parses '(' cp, then one or more bar-cp pairs, then ')'. The loop body runs before its test, so
   * at least one bar is required; a single cp in parentheses is therefore a seq, not a choice.
   */
  final public void choice(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
                          XMLAbstractElement xe;
    jj_consume_token(97);
                          xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "(");
                          p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[51] = jj_gen;
      ;
    }
    cp(p_n, p_parentElement);
    label_7:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[52] = jj_gen;
        ;
      }
      jj_consume_token(98);
                          xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "|");
                          p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[53] = jj_gen;
        ;
      }
      cp(p_n, p_parentElement);
      // Repeats while optional whitespace, a bar and a further cp follow; jj_3_9 looks at most two
      // tokens ahead.
      if (jj_2_9(2)) {
        ;
      } else {
        break label_7;
      }
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[54] = jj_gen;
      ;
    }
    jj_consume_token(99);
                          xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")");
                          p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses '(' cp, then any number of comma-cp pairs, then ')'; '(a)' is a seq with no commas.
   */
  final public void seq(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
                       XMLAbstractElement xe;
    jj_consume_token(97);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "(");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[55] = jj_gen;
      ;
    }
    cp(p_n, p_parentElement);
    label_8:
    while (true) {
      // Whitespace may come before a comma or before the closing parenthesis, hence the two-token
      // scan for optional whitespace then kind 104.
      if (jj_2_10(2)) {
        ;
      } else {
        break label_8;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[56] = jj_gen;
        ;
      }
      jj_consume_token(104);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ",");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[57] = jj_gen;
        ;
      }
      cp(p_n, p_parentElement);
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[58] = jj_gen;
      ;
    }
    jj_consume_token(99);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses one content particle, a name or a nested choice or seq, followed by an optional '?',
   * '*' or '+' appended as its own fixed-text label.
   */
  final public void cp(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                      XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
      {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 4:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
        t = KeyWords();
        break;
      case 42:
        t = jj_consume_token(42);
        break;
      default:
        jj_la1[59] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      }
      break;
    default:
      jj_la1[60] = jj_gen;
      // A choice and a seq both start with '(' and a cp, and the bar or comma that tells them
      // apart can follow a nested group of any length, so this lookahead has no practical limit
      // and jj_3R_34 scans the whole choice. Example: in '((a,b)|c)' the scan passes the inner seq
      // before meeting the bar. With a limit of Integer.MAX_VALUE the count is not used up, so the
      // answer comes from the scan completing rather than from LookaheadSuccess.
      if (jj_2_11(2147483647)) {
        choice(p_n, p_parentElement);
      } else {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 97:
          seq(p_n, p_parentElement);
          break;
        default:
          jj_la1[61] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
    }
    // Optional quantifier; kinds 105, 106 and 107 are labelled '?', '*' and '+'.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 105:
    case 106:
    case 107:
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 105:
        jj_consume_token(105);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "?");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      case 106:
        jj_consume_token(106);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "*");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      case 107:
        jj_consume_token(107);
                       xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "+");
                       p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      default:
        jj_la1[62] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[63] = jj_gen;
      ;
    }
  }

  final public void children(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
                                       XMLAbstractElement xe;
    // Same unbounded test as in cp, choosing between choice and seq for the outermost group,
    // followed by the same optional quantifier.
    if (jj_2_12(2147483647)) {
      choice(p_n, p_parentElement);
    } else {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 97:
        seq(p_n, p_parentElement);
        break;
      default:
        jj_la1[64] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 105:
    case 106:
    case 107:
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 105:
        jj_consume_token(105);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "?");
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      case 106:
        jj_consume_token(106);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "*");
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      case 107:
        jj_consume_token(107);
                                         xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "+");
                                         p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      default:
        jj_la1[65] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[66] = jj_gen;
      ;
    }
  }

  /**
   * Parses a mixed content model: '(' and kind 18, then either a list of bar-name pairs closed by
   * ')*' or just ')'.
   */
  final public void Mixed(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                               XMLAbstractElement xe;
    jj_consume_token(97);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "(");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[67] = jj_gen;
      ;
    }
    t = jj_consume_token(18);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    // Two tokens after kind 18 decide the form: a bar (with optional whitespace), or ')' followed
    // by kind 106, selects the first branch. Example: with ')' then '*' next, jj_3_14 matches both
    // within the limit and the first branch runs with no names; with ')' then '>' it fails and the
    // else branch adds ')'. Once a bar has been read, the later consume of kind 106 is required,
    // so names without a trailing '*' throw.
    if (jj_2_14(2)) {
      label_9:
      while (true) {
        if (jj_2_13(2)) {
          ;
        } else {
          break label_9;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 51:
          S(p_n, p_parentElement);
          break;
        default:
          jj_la1[68] = jj_gen;
          ;
        }
        jj_consume_token(98);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), "|");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 51:
          S(p_n, p_parentElement);
          break;
        default:
          jj_la1[69] = jj_gen;
          ;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 4:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
          t = KeyWords();
          break;
        case 42:
          t = jj_consume_token(42);
          break;
        default:
          jj_la1[70] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
        S(p_n, p_parentElement);
        break;
      default:
        jj_la1[71] = jj_gen;
        ;
      }
      // The closing parenthesis and star are consumed as two tokens but recorded as the single
      // label ')*'.
      jj_consume_token(99);
      jj_consume_token(106);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")*");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    } else {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 51:
      case 99:
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 51:
          S(p_n, p_parentElement);
          break;
        default:
          jj_la1[72] = jj_gen;
          ;
        }
        jj_consume_token(99);
                               xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), ")");
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
        break;
      default:
        jj_la1[73] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Reads kind 40 (public form: public literal, then system literal) or kind 41 (system literal
   * only). Each literal is preceded by whitespace consumed in the current state, after which the
   * lexer is switched so the literal is read as kind 57 or 88.
   */
  final public void ExternalID(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                  XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 40:
      t = jj_consume_token(40);
                                    xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      S(p_n, p_parentElement);
                                    // The switch comes after the whitespace has been consumed,
                                    // when nothing is buffered, so the literal is the first token
                                    // read in IN_PUBID.
                                    switchTo(IN_PUBID);
      t = jj_consume_token(57);
                                    xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      S(p_n, p_parentElement);
                                    // The state is not set back in this method after either
                                    // literal.
                                    switchTo(IN_SYSLIT); 
      t = jj_consume_token(88);
                                    xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    case 41:
      t = jj_consume_token(41);
                                    xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      S(p_n, p_parentElement);
                                    switchTo(IN_SYSLIT);
      t = jj_consume_token(88);
                                    xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                                    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[74] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * The first half of ExternalID's public form; NotationDecl decides afterwards whether a system
   * literal follows.
   */
  final public void PublicID(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                              XMLAbstractElement xe;
    t = jj_consume_token(40);
                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    S(p_n, p_parentElement);
                              switchTo(IN_PUBID);
    t = jj_consume_token(57);
                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), t.image);
                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /************************************************
   * Items under CONTENT segment
   ******************/

  final public void Element(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
                      // Parses one element into an XMLElement that holds a start-tag branch and,
                      // when the tag is not self-closing, its content and an end-tag branch; the
                      // element is appended to the parent before its first token is read.
                      Token t = null;
                      XMLAbstractElement xe ;
                      XMLElement newElement= null;
                      XMLStartTagElement stagElement= null;
                      XMLNode newNode;
    // exceptions will cause immediate return from this method
    newNode = getNextXMLNode(p_n);
    // The element claims its index from the parent's counter first; pushing 0 then opens a counter
    // for newNode, so the attributes and content of this element claim children 0, 1, ... of
    // newNode in source order: attributes first, then character runs, nested elements, comments
    // and processing instructions.
    sindex.push(new Integer(0));
    newElement = new XMLElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);

    // add node
    xe = newElement;
    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });

    // Kind 80 gets no label of its own; the start tag's first label is '<' plus the name instead.
    jj_consume_token(80);
                     stagElement = new XMLStartTagElement(newNode, doc,  newElement, newElement.getEndOffset(), 0);
                     xe = stagElement;
                     newElement.replace(newElement.getElementCount(), 0,new XMLAbstractElement[] { xe });

    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[75] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                    // Example: for <item a="1"> this label is '<item'.
                    xe = new XMLLabelElement(stagElement, stagElement.getEndOffset(), "<" + t.image);
                    stagElement.replace(stagElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    label_10:
    while (true) {
      // Each attribute is whitespace followed by a name, so a two-token scan separates it from the
      // optional whitespace before the tag end: in '<a x="1" >' the loop runs once and stops at
      // whitespace then kind 15.
      if (jj_2_15(2)) {
        ;
      } else {
        break label_10;
      }
      S(newNode, stagElement);
      Attribute(newNode, stagElement);
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(newNode, stagElement);
      break;
    default:
      jj_la1[76] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    // Kind 15 ends a start tag with content to follow; kind 16 ends a self-closing tag, which gets
    // neither Content nor an end tag.
    case 15:
      t = jj_consume_token(15);
                    xe = new XMLLabelElement(stagElement, stagElement.getEndOffset(), t.image);
                    stagElement.replace(stagElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      // Content and the end tag are added to newElement beside the start tag, not inside it.
      Content(newNode, newElement);
      ETag(newNode, newElement);
      break;
    case 16:
      t = jj_consume_token(16);
                    xe = new XMLLabelElement(stagElement, stagElement.getEndOffset(), t.image);
                    stagElement.replace(stagElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
      break;
    default:
      jj_la1[77] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                              // Closes the counter opened for newNode on the
                                                              // normal path.
                                                              sindex.pop();
  }

  /**
   * Parses an end tag into an XMLEndTagElement appended to the element being closed and bound to
   * that element's node; the name is labelled with a '</' prefix in place of the kind 81 token's
   * text.
   */
  final public void ETag(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t = null;
                      XMLAbstractElement xe;
                      XMLEndTagElement endElement= null;
    endElement = new XMLEndTagElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
    // add end tag element to current node
    xe = endElement;
    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });

    jj_consume_token(81);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[78] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                  xe = new XMLLabelElement(endElement, endElement.getEndOffset(), "</" + t.image);
                                  endElement.replace(endElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    // Optional whitespace between the name and the closing kind 15.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, endElement);
      break;
    default:
      jj_la1[79] = jj_gen;
      ;
    }
    t = jj_consume_token(15);
                               xe = new XMLLabelElement(endElement, endElement.getEndOffset(), t.image);
                               endElement.replace(endElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Wraps one run of character data, a single kind 84 token, in an XMLContentElement that claims
   * the next child of p_n; the text element holds the token image unchanged.
   */
  final public void CharContent(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                      XMLAbstractElement xe;
                      XMLNode newNode;
                      XMLContentElement contentElement= null;
    // create element node
    newNode = getNextXMLNode(p_n);
    contentElement = new XMLContentElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
    // add element to current node
    xe = contentElement;
    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });

    t = jj_consume_token(84);
                               xe = new XMLTextElement(contentElement, contentElement.getEndOffset(), t.image);
                               contentElement.replace(contentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses element content: optional character data, then any number of comments, elements, CDATA
   * sections, references and processing instructions, each optionally followed by more character
   * data.
   */
  final public void Content(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    // exceptions will cause immediate return from this method
    switchTo(IN_CONTENT);
    // The first token is read in IN_CONTENT; switchTo has dropped any token read ahead under the
    // start tag's state.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 84:
      CharContent(p_n, p_parentElement);
      break;
    default:
      jj_la1[80] = jj_gen;
      ;
    }
    label_11:
    while (true) {
      // The loop stops at the first kind that starts none of the five items, normally kind 81,
      // which ETag then consumes.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 2:
      case 68:
      case 69:
      case 70:
      case 80:
      case 82:
      case 85:
        ;
        break;
      default:
        jj_la1[81] = jj_gen;
        break label_11;
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 82:
        Comment(p_n, p_parentElement);
        break;
      case 80:
        Element(p_n, p_parentElement);
        break;
      case 85:
        CDSect(p_n, p_parentElement);
        break;
      case 68:
      case 69:
      case 70:
        Reference(p_n, p_parentElement);
        break;
      case 2:
        PI(p_n, p_parentElement);
        break;
      default:
        jj_la1[82] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      // Sets the content state again after each item, since a nested Element ends its own Content
      // call by switching to DEFAULT.
      switchTo(IN_CONTENT);
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 84:
        CharContent(p_n, p_parentElement);
        break;
      default:
        jj_la1[83] = jj_gen;
        ;
      }
    }
     // The end tag is read in DEFAULT; the token that stopped the loop was read ahead in
     // IN_CONTENT, so switchTo pushes it back and ETag's consume lexes it again in DEFAULT.
     switchTo(DEFAULT);
  }

/*
 * CData is a section where no markup is allowed.
 * Use this module to process this section
 */
  final public void CDSect(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                // Builds an XMLCDATAElement from three tokens, opener (85), body
                                // (86) as text and closer (87), each kept with its own image. It
                                // is bound to p_n and claims no child index.
                                XMLCDATAElement cdataElement= null;
                                XMLAbstractElement xe ;
    cdataElement = new XMLCDATAElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
    // add CDATA element to current node
    xe = cdataElement;
    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe }); 

    t = jj_consume_token(85);
                               xe = new XMLLabelElement(cdataElement, cdataElement.getEndOffset(), t.image);
                               cdataElement.replace(cdataElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    t = jj_consume_token(86);
                               xe = new XMLTextElement(cdataElement, cdataElement.getEndOffset(), t.image);
                               cdataElement.replace(cdataElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    t = jj_consume_token(87);
                               xe = new XMLLabelElement(cdataElement, cdataElement.getEndOffset(), t.image);
                               cdataElement.replace(cdataElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

/*
Only general reference, no parameter reference exists here
 */
  final public void Reference(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {String content;
                               // Reads the reference first and creates its XMLContentElement only
                               // afterwards, so a reference that fails to parse adds nothing. The
                               // element is bound to p_n, claims no child index, and holds the
                               // reference as written rather than a replacement.
                               XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 68:
      content = EntityRef();
      break;
    case 69:
    case 70:
      content = CharRef();
      break;
    default:
      jj_la1[84] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                               XMLContentElement contentElement = new XMLContentElement(p_n, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                               // add content element to current node
                               xe = contentElement;
                               p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                               xe = new XMLTextElement(contentElement, contentElement.getEndOffset(), content);
                               contentElement.replace(contentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses name, optional whitespace, kind 45, optional whitespace and a quoted value into an
   * XMLAttributeElement under the start tag. Everything before the value is joined verbatim, so
   * whitespace around kind 45 stays inside a label rather than becoming whitespace elements.
   */
  final public void Attribute(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {StringBuffer sb = new StringBuffer();  Token t;
                       String aValue; int len;
                       XMLAbstractElement xe;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[85] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                             sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                             sb.append(t.image);
      break;
    default:
      jj_la1[86] = jj_gen;
      ;
    }
    t = jj_consume_token(45);
                                            sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                            sb.append(t.image);
      break;
    default:
      jj_la1[87] = jj_gen;
      ;
    }
    aValue = AttrValue();
                            // The child index is claimed and the branch created only after the
                            // value has parsed, so an attribute that fails part-way claims no
                            // index and adds nothing.
                            XMLNode newNode = getNextXMLNode(p_n);
                            len = aValue.length();
                            //add attribute element to current node
                            XMLAttributeElement attribElement = new XMLAttributeElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);

                            xe = attribElement;
                            p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                            // The first label is the joined prefix plus the opening quote;
                            // AttrValue returns both quotes, so aValue has at least two
                            // characters. Example: for 'id = "x1"' the prefix is 'id = ' and
                            // aValue is '"x1"' of length 4, giving the label 'id = "', the value
                            // 'x1' and the label '"'.
                            xe = new XMLLabelElement( attribElement, attribElement.getEndOffset(), sb.toString() + aValue.substring(0,1));
                            attribElement.replace(attribElement.getElementCount(), 0,  new XMLAbstractElement[] { xe });
                            // An empty value such as a="" has length 2 and gets no value element,
                            // only the two labels.
                            if(len >2)
                            {
                               xe = new XMLValueElement( attribElement, attribElement.getEndOffset(), aValue.substring(1, len-1));
                               attribElement.replace(attribElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                            }
                            // substring(len - 1) is the closing quote alone.
                            xe = new XMLLabelElement( attribElement, attribElement.getEndOffset(),  aValue.substring(len -1));
                            attribElement.replace(attribElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Returns the quoted value exactly as written: opening quote, the images of the pieces, the text
   * of any references and the closing quote. References are kept as their source text, not
   * expanded.
   */
  final public String AttrValue() throws ParseException {StringBuffer sb = new StringBuffer();Token t;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 72:
      t = jj_consume_token(72);
                                           sb.append(t.image);
                                           // After the opening quote the lexer switches to
                                           // IN_AV_DQ, or IN_AV_SQ for single quotes, and the
                                           // state is set again after each piece so the next one
                                           // is lexed as value text.
                                           switchTo(IN_AV_DQ);
      label_12:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 74:
          ;
          break;
        default:
          jj_la1[88] = jj_gen;
          break label_12;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        // Kinds 66 and 67, which PEReference reads as its opening and closing marks, are appended
        // here as their images.
        case 66:
          t = jj_consume_token(66);
                                            sb.append(t.image);
                                            switchTo(IN_AV_DQ);
          break;
        case 67:
          t = jj_consume_token(67);
                                            sb.append(t.image);
                                            switchTo(IN_AV_DQ);
          break;
        case 68:
          String name = EntityRef();
                                            sb.append(name);
                                            switchTo(IN_AV_DQ);
          break;
        case 69:
        case 70:
          String charp = CharRef();
                                            sb.append(charp);
                                            switchTo(IN_AV_DQ);
          break;
        case 74:
          t = jj_consume_token(74);
                                            sb.append(t.image);
                                            switchTo(IN_AV_DQ);
          break;
        default:
          jj_la1[89] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      // Kind 73 closes a double-quoted value and kind 76 a single-quoted one; the closing image
      // ends the returned string.
      t = jj_consume_token(73);
                                           sb.append(t.image);
      break;
    case 75:
      t = jj_consume_token(75);
                                           sb.append(t.image);
                                           switchTo(IN_AV_SQ);
      label_13:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 77:
          ;
          break;
        default:
          jj_la1[90] = jj_gen;
          break label_13;
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 66:
          t = jj_consume_token(66);
                                            sb.append(t.image);
                                            switchTo(IN_AV_SQ);
          break;
        case 67:
          t = jj_consume_token(67);
                                            sb.append(t.image);
                                            switchTo(IN_AV_SQ);
          break;
        case 68:
          String name = EntityRef();
                                            sb.append(name);
                                            switchTo(IN_AV_SQ);
          break;
        case 69:
        case 70:
          String charp = CharRef();
                                            sb.append(charp);
                                            switchTo(IN_AV_SQ);
          break;
        case 77:
          t = jj_consume_token(77);
                                            sb.append(t.image);
                                            switchTo(IN_AV_SQ);
          break;
        default:
          jj_la1[91] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      t = jj_consume_token(76);
                                            sb.append(t.image);
      break;
    default:
      jj_la1[92] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
             {if (true) return sb.toString();}
    throw new Error("Missing return statement in function");
  }

  /**
   * Returns the image of kind 68, the name and a fixed ';' in place of the closing token's image.
   */
  final public String EntityRef() throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
    t = jj_consume_token(68);
                                 sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 4:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
      t = KeyWords();
      break;
    case 42:
      t = jj_consume_token(42);
      break;
    default:
      jj_la1[93] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                 sb.append(t.image);
    jj_consume_token(67);
                                 sb.append(";");
      {if (true) return sb.toString();}
    throw new Error("Missing return statement in function");
  }

  /**
   * Returns one of two forms, each an opening token (69 or 70), a body token (44 or 71) and a
   * fixed ';'. Each case returns, so the final throw is not reached.
   */
  final public String CharRef() throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 69:
      t = jj_consume_token(69);
                                 sb.append(t.image);
      t = jj_consume_token(44);
                                 sb.append(t.image);
      jj_consume_token(67);
                                 sb.append(";");
      {if (true) return sb.toString();}
      break;
    case 70:
      t = jj_consume_token(70);
                                 sb.append(t.image);
      t = jj_consume_token(71);
                                 sb.append(t.image);
      jj_consume_token(67);
                                 sb.append(";");
      {if (true) return sb.toString();}
      break;
    default:
      jj_la1[94] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Parses a processing instruction, kind 2 then kind 83, into an XMLProcInstrElement that claims
   * the next child of p_n only after both tokens are read; the '<?' and '?>' labels use fixed
   * text.
   */
  final public void PI(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                    XMLAbstractElement xe;
                    XMLProcInstrElement procElement= null;
    XMLNode newNode ;
    jj_consume_token(2);
    t = jj_consume_token(83);
                                                             newNode = getNextXMLNode(p_n);
                                                             procElement = new XMLProcInstrElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                             // add processing instruction element to current node
                                                             xe = procElement;
                                                             p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                             xe = new XMLLabelElement(procElement, procElement.getEndOffset(), "<?");
                                                             procElement.replace(procElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                             // The last two characters of the kind 83 image are
                                                             // dropped here, and the '?>' label below stands for
                                                             // them. Example: an image 'target data?>' gives the
                                                             // data 'target data'.
                                                             String str = t.image.substring(0, t.image.length() - 2);
                                                             xe = new XMLProcInstrDataElement(procElement, procElement.getEndOffset(),  str);
                                                             procElement.replace(procElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                             xe = new XMLLabelElement(procElement, procElement.getEndOffset(), "?>");
                                                             procElement.replace(procElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Builds an XMLCommentElement that claims the next child of p_n from a single kind 82 token
   * whose image includes both delimiters.
   */
  final public void Comment(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                       XMLAbstractElement xe;
                       XMLCommentElement commentElement= null;
    t = jj_consume_token(82);
                                                           XMLNode newNode = getNextXMLNode(p_n);
                                                           commentElement = new XMLCommentElement(newNode, doc,  p_parentElement, p_parentElement.getEndOffset(), 0);
                                                           // add comment element to current node
                                                           xe = commentElement;
                                                           p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                           xe = new XMLLabelElement(commentElement, commentElement.getEndOffset(), "<!--");
                                                           commentElement.replace(commentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                           // Strips the 4 characters of '<!--' and the 3 of
                                                           // '-->', which are written back as fixed labels.
                                                           // Example: '<!-- hi -->' yields ' hi '.
                                                           String str = t.image.substring(4, t.image.length()-3);
                                                           xe = new XMLCommentDataElement(commentElement, commentElement.getEndOffset(),  str);
                                                           commentElement.replace(commentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                           xe = new XMLLabelElement(commentElement, commentElement.getEndOffset(), "-->");
                                                           commentElement.replace(commentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /******************************************
   * Document segment inside the XML Document
   ***********************/

  final public void Misc(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {
    // A comment, processing instruction or whitespace; the first two claim a child index,
    // whitespace does not.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 82:
      Comment(p_n, p_parentElement);
      break;
    case 2:
      PI(p_n, p_parentElement);
      break;
    case 51:
      S(p_n, p_parentElement);
      break;
    default:
      jj_la1[95] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Consumes exactly one kind 51 token and appends it as an XMLWhiteSpaceElement; callers that
   * make whitespace optional test for kind 51 first.
   */
  final public void S(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                 XMLAbstractElement xe;
    t = jj_consume_token(51);
                                                        xe = new XMLWhiteSpaceElement(p_parentElement, p_parentElement.getEndOffset() , t.image);
                                                        p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Parses the XML declaration into an XMLDeclElement bound to p_n without claiming a child index:
   * opening token, version info, optional encoding and standalone parts, optional whitespace and
   * the closing kind 12.
   */
  final public void XMLDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {Token t;
                                 XMLAbstractElement xe ;
                                 XMLDeclElement xmlDeclElement = null;
    // create declaration node
    xmlDeclElement = new XMLDeclElement(p_n, doc,   p_parentElement, p_parentElement.getEndOffset(), 0);

    // add declaration node to current node
    xe = xmlDeclElement;
    p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });


    // add info to xmlDeclElement
    t = jj_consume_token(1);
                                 xe = new XMLLabelElement(xmlDeclElement, xmlDeclElement.getEndOffset(), t.image);
                                 xmlDeclElement.replace(xmlDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
    VersionInfo(p_n, xmlDeclElement);
    // The encoding part, the standalone part and the trailing whitespace all begin with
    // whitespace, so each optional part is chosen by a two-token scan: whitespace then kind 3 for
    // encoding, whitespace then kind 11 for standalone.
    if (jj_2_16(2)) {
      EncodingDecl(p_n, xmlDeclElement);
    } else {
      ;
    }
    // The standalone part may follow the encoding part or come directly after the version.
    if (jj_2_17(2)) {
      SDDecl(p_n, xmlDeclElement);
    } else {
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      S(p_n, xmlDeclElement);
      break;
    default:
      jj_la1[96] = jj_gen;
      ;
    }
    t = jj_consume_token(12);
                                 xe = new XMLLabelElement(xmlDeclElement, xmlDeclElement.getEndOffset(), t.image);
                                 xmlDeclElement.replace(xmlDeclElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
  }

  /**
   * Consumes the leading whitespace as its own element, then joins keyword, optional whitespace,
   * kind 45, optional whitespace and the value (kind 5 or 6) into one label.
   */
  final public void VersionInfo(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
                                     XMLAbstractElement xe;
    S(p_n, p_parentElement);
    t = jj_consume_token(4);
                                                     sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                     sb.append(t.image);
      break;
    default:
      jj_la1[97] = jj_gen;
      ;
    }
    t = jj_consume_token(45);
                                                   sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                   sb.append(t.image);
      break;
    default:
      jj_la1[98] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 5:
      t = jj_consume_token(5);
                                                   sb.append(t.image);
      break;
    case 6:
      t = jj_consume_token(6);
                                                   sb.append(t.image);
      break;
    default:
      jj_la1[99] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), sb.toString());
                                                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                              sb.setLength(0); 
  }

  /**
   * Same shape as VersionInfo, with kind 3 as the keyword and kind 93 as the value.
   */
  final public void EncodingDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
                                     XMLAbstractElement xe;
    S(p_n, p_parentElement);
    t = jj_consume_token(3);
                                                      sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                      sb.append(t.image);
      break;
    default:
      jj_la1[100] = jj_gen;
      ;
    }
    t = jj_consume_token(45);
                                                    sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                    sb.append(t.image);
      break;
    default:
      jj_la1[101] = jj_gen;
      ;
    }
    t = jj_consume_token(93);
                                                      sb.append(t.image);
                                                      xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), sb.toString());
                                                      p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                      sb.setLength(0); 
  }

  /**
   * Same shape as VersionInfo, with kind 11 as the keyword and one of kinds 7 to 10 as the value.
   */
  final public void SDDecl(XMLNode p_n,  XMLBranchElement p_parentElement) throws ParseException {StringBuffer sb = new StringBuffer(); Token t;
                                     XMLAbstractElement xe;
    S(p_n, p_parentElement);
    t = jj_consume_token(11);
                                                      sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                      sb.append(t.image);
      break;
    default:
      jj_la1[102] = jj_gen;
      ;
    }
    t = jj_consume_token(45);
                                                    sb.append(t.image);
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 51:
      t = jj_consume_token(51);
                                                    sb.append(t.image);
      break;
    default:
      jj_la1[103] = jj_gen;
      ;
    }
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 7:
      t = jj_consume_token(7);
                                                    sb.append(t.image);
      break;
    case 8:
      t = jj_consume_token(8);
                                                    sb.append(t.image);
      break;
    case 9:
      t = jj_consume_token(9);
                                                    sb.append(t.image);
      break;
    case 10:
      t = jj_consume_token(10);
                                                    sb.append(t.image);
      break;
    default:
      jj_la1[104] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
                                                              xe = new XMLLabelElement(p_parentElement, p_parentElement.getEndOffset(), sb.toString());
                                                              p_parentElement.replace(p_parentElement.getElementCount(), 0, new XMLAbstractElement[] { xe });
                                                              sb.setLength(0); 
  }

  /**
   * Parses a whole document into a new XMLDocumentElement bound to p_n and returns it. On a parse
   * or lexer error the error is stored and reported, and the element is returned with whatever had
   * been built before the failure.
   */
  final public XMLDocumentElement Document(XMLDocument p_document, XMLNode p_n) throws ParseException {
                                 XMLDocumentElement docElement = null;
    doc = p_document;
    // A new parse starts with no stored failure, so the two getters speak of this parse only.
    lastException = null;
    tokenError = null;
    // Created before the try so it can be returned even when the very first token fails.
    docElement = new XMLDocumentElement(p_n, doc);

    try {
      // The counter for the document node's children: comments, processing instructions, the
      // doctype and the root element claim its indexes in source order.
      sindex.push(new Integer(0));
      // The XML declaration is optional and is taken only when the first token is kind 1.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 1:
        XMLDecl(p_n,  docElement);
        break;
      default:
        jj_la1[105] = jj_gen;
        ;
      }
      label_14:
      while (true) {
        // Misc items repeat until a token that starts none of them; a doctype (kind 96) or the
        // root element must follow.
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 2:
        case 51:
        case 82:
          ;
          break;
        default:
          jj_la1[106] = jj_gen;
          break label_14;
        }
        Misc(p_n,  docElement);
      }
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case 96:
        doctypedecl(p_n, docElement);
        label_16:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case 2:
          case 51:
          case 82:
            ;
            break;
          default:
            jj_la1[107] = jj_gen;
            break label_16;
          }
          Misc(p_n, docElement);
        }
        break;
      default:
        jj_la1[108] = jj_gen;
        ;
      }
      // Exactly one root element is required; it claims the next document-level index.
      Element(p_n, docElement);
      label_17:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case 2:
        case 51:
        case 82:
          ;
          break;
        default:
          jj_la1[109] = jj_gen;
          break label_17;
        }
        Misc(p_n, docElement);
      }

        // Balances the push above on the normal path; this return makes the one after the catches
        // reachable only after an error.
        sindex.pop();
        {if (true) return docElement;}
    } catch (com.soldefen.michxml.parser.TokenMgrError ex) {
      // A lexer error ends the parse at once; there is no resumption after either catch.
      recoverFromError(ex);
    } catch (com.soldefen.michxml.parser.ParseException ex) {
      recoverFromError(ex);
    }
    {if (true) return docElement;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Runs the scan for doctypedecl's optional external ID. Each jj_2_ method sets the token limit
   * jj_la, starts jj_scanpos and jj_lastpos at the current token and returns true when the scan
   * matched or used up the limit while matching (LookaheadSuccess). The jj_3 scans return true on
   * a mismatch, hence the negation. finally records the attempt in its slot for error reporting.
   */
  final private boolean jj_2_1(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_1(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(0, xla); }
  }

  /**
   * Loop test in Enumeration, saved in slot 1.
   */
  final private boolean jj_2_2(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_2(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(1, xla); }
  }

  /**
   * Loop test in AttlistDecl, saved in slot 2.
   */
  final private boolean jj_2_3(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_3(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(2, xla); }
  }

  /**
   * Loop test in NotationType, saved in slot 4.
   */
  final private boolean jj_2_5(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_5(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(4, xla); }
  }

  /**
   * Chooses GEDecl over PEDecl in EntityDecl, saved in slot 5.
   */
  final private boolean jj_2_6(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_6(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(5, xla); }
  }

  /**
   * NDataDecl test in EntityDef, saved in slot 6.
   */
  final private boolean jj_2_7(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_7(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(6, xla); }
  }

  /**
   * Mixed test in contentspec, saved in slot 7.
   */
  final private boolean jj_2_8(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_8(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(7, xla); }
  }

  /**
   * Loop test in choice, saved in slot 8.
   */
  final private boolean jj_2_9(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_9(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(8, xla); }
  }

  /**
   * Loop test in seq, saved in slot 9.
   */
  final private boolean jj_2_10(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_10(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(9, xla); }
  }

  /**
   * Choice-versus-seq test in cp, saved in slot 10.
   */
  final private boolean jj_2_11(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_11(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(10, xla); }
  }

  /**
   * Choice-versus-seq test in children, saved in slot 11.
   */
  final private boolean jj_2_12(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_12(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(11, xla); }
  }

  /**
   * Inner loop test in Mixed, saved in slot 12.
   */
  final private boolean jj_2_13(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_13(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(12, xla); }
  }

  /**
   * Form test in Mixed, saved in slot 13.
   */
  final private boolean jj_2_14(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_14(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(13, xla); }
  }

  /**
   * Attribute loop test in Element, saved in slot 14.
   */
  final private boolean jj_2_15(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_15(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(14, xla); }
  }

  /**
   * Encoding test in XMLDecl, saved in slot 15.
   */
  final private boolean jj_2_16(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_16(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(15, xla); }
  }

  /**
   * Standalone test in XMLDecl, saved in slot 16.
   */
  final private boolean jj_2_17(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    try { return !jj_3_17(); }
    catch(LookaheadSuccess ls) { return true; }
    finally { jj_save(16, xla); }
  }

  /**
   * Optional whitespace after the bar in jj_3_13.
   */
  final private boolean jj_3R_36() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_24() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * Scans Mixed's first form: zero or more bar-name groups, optional whitespace, ')' and kind 106.
   * The do-while keeps the position before each attempt and restores the one before the attempt
   * that failed, so a partly matched group does not move the scan.
   */
  final private boolean jj_3_14() {
    Token xsp;
    do {
      xsp = jj_scanpos;
    } while (!jj_3_13());
    jj_scanpos = xsp;
    xsp = jj_scanpos;
    if (jj_3R_38()) jj_scanpos = xsp;
    if (jj_scan_token(99)) return true;
    if (jj_scan_token(106)) return true;
    return false;
  }

  final private boolean jj_3R_35() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3_17() {
    if (jj_3R_41()) return true;
    return false;
  }

  final private boolean jj_3_16() {
    if (jj_3R_40()) return true;
    return false;
  }

  /**
   * Whitespace then kind 37, the start of NDataDecl.
   */
  final private boolean jj_3R_27() {
    if (jj_3R_17()) return true;
    if (jj_scan_token(37)) return true;
    return false;
  }

  final private boolean jj_3R_23() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * One more NotationType entry: optional whitespace, kind 98, optional whitespace, then a name.
   */
  final private boolean jj_3_5() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_23()) jj_scanpos = xsp;
    if (jj_scan_token(98)) return true;
    xsp = jj_scanpos;
    if (jj_3R_24()) jj_scanpos = xsp;
    xsp = jj_scanpos;
    // Name alternatives: kind 42 first and, if that misses, a rewind to xsp and the keyword kinds.
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_25()) return true;
    }
    return false;
  }

  final private boolean jj_3R_47() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3_3() {
    if (jj_3R_22()) return true;
    return false;
  }

  /**
   * Scans Mixed: '(', optional whitespace, kind 18, then either the starred form or optional
   * whitespace and ')'.
   */
  final private boolean jj_3R_28() {
    if (jj_scan_token(97)) return true;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_47()) jj_scanpos = xsp;
    if (jj_scan_token(18)) return true;
    xsp = jj_scanpos;
    if (jj_3_14()) {
    jj_scanpos = xsp;
    if (jj_3R_48()) return true;
    }
    return false;
  }

  /**
   * Matches any one of the kinds KeyWords accepts, trying them in turn and rewinding jj_scanpos to
   * xsp after each miss; a rewind does not use up lookahead because those tokens are already
   * fetched.
   */
  final private boolean jj_3R_44() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(19)) {
    jj_scanpos = xsp;
    if (jj_scan_token(22)) {
    jj_scanpos = xsp;
    if (jj_scan_token(20)) {
    jj_scanpos = xsp;
    if (jj_scan_token(21)) {
    jj_scanpos = xsp;
    if (jj_scan_token(24)) {
    jj_scanpos = xsp;
    if (jj_scan_token(4)) {
    jj_scanpos = xsp;
    if (jj_scan_token(23)) {
    jj_scanpos = xsp;
    if (jj_scan_token(28)) {
    jj_scanpos = xsp;
    if (jj_scan_token(29)) {
    jj_scanpos = xsp;
    if (jj_scan_token(30)) {
    jj_scanpos = xsp;
    if (jj_scan_token(31)) {
    jj_scanpos = xsp;
    if (jj_scan_token(32)) {
    jj_scanpos = xsp;
    if (jj_scan_token(33)) {
    jj_scanpos = xsp;
    if (jj_scan_token(34)) {
    jj_scanpos = xsp;
    if (jj_scan_token(35)) {
    jj_scanpos = xsp;
    if (jj_scan_token(36)) {
    jj_scanpos = xsp;
    if (jj_scan_token(37)) {
    jj_scanpos = xsp;
    if (jj_scan_token(38)) {
    jj_scanpos = xsp;
    if (jj_scan_token(39)) {
    jj_scanpos = xsp;
    if (jj_scan_token(40)) {
    jj_scanpos = xsp;
    if (jj_scan_token(41)) return true;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    return false;
  }

  /**
   * Scans one whitespace token; the many one-line jj_3R_ wrappers around it each stand for an
   * optional or mandatory whitespace at one place in a scan.
   */
  final private boolean jj_3R_17() {
    if (jj_scan_token(51)) return true;
    return false;
  }

  final private boolean jj_3_7() {
    if (jj_3R_27()) return true;
    return false;
  }

  /**
   * Scans the whole choice for children's unbounded test.
   */
  final private boolean jj_3_12() {
    if (jj_3R_34()) return true;
    return false;
  }

  final private boolean jj_3R_60() {
    if (jj_scan_token(107)) return true;
    return false;
  }

  final private boolean jj_3R_59() {
    if (jj_scan_token(106)) return true;
    return false;
  }

  /**
   * Whitespace then a name (jj_3R_39), the start of an attribute.
   */
  final private boolean jj_3_15() {
    if (jj_3R_17()) return true;
    if (jj_3R_39()) return true;
    return false;
  }

  final private boolean jj_3R_53() {
    if (jj_3R_44()) return true;
    return false;
  }

  final private boolean jj_3R_55() {
    if (jj_3R_44()) return true;
    return false;
  }

  final private boolean jj_3R_50() {
    if (jj_3R_56()) return true;
    return false;
  }

  /**
   * Any one of the three quantifier kinds 105, 106 and 107.
   */
  final private boolean jj_3R_57() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_58()) {
    jj_scanpos = xsp;
    if (jj_3R_59()) {
    jj_scanpos = xsp;
    if (jj_3R_60()) return true;
    }
    }
    return false;
  }

  final private boolean jj_3R_58() {
    if (jj_scan_token(105)) return true;
    return false;
  }

  final private boolean jj_3R_62() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * Scans a nested choice inside a particle.
   */
  final private boolean jj_3_11() {
    if (jj_3R_34()) return true;
    return false;
  }

  /**
   * A name: kind 42 or any kind KeyWords takes.
   */
  final private boolean jj_3R_39() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_53()) return true;
    }
    return false;
  }

  final private boolean jj_3R_21() {
    if (jj_3R_44()) return true;
    return false;
  }

  final private boolean jj_3R_49() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_55()) return true;
    }
    return false;
  }

  /**
   * Scans a cp: a name, a choice or a seq, tried in that order with rewinds between, then an
   * optional quantifier. Trying the choice before the seq follows cp's own order of decision.
   */
  final private boolean jj_3R_31() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_49()) {
    jj_scanpos = xsp;
    if (jj_3_11()) {
    jj_scanpos = xsp;
    if (jj_3R_50()) return true;
    }
    }
    xsp = jj_scanpos;
    if (jj_3R_57()) jj_scanpos = xsp;
    return false;
  }

  final private boolean jj_3R_32() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_20() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_33() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_19() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * One more Enumeration entry: optional whitespace, kind 98, optional whitespace, then a name.
   */
  final private boolean jj_3_2() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_19()) jj_scanpos = xsp;
    if (jj_scan_token(98)) return true;
    xsp = jj_scanpos;
    if (jj_3R_20()) jj_scanpos = xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_21()) return true;
    }
    return false;
  }

  /**
   * One seq continuation: optional whitespace, kind 104, optional whitespace and a cp.
   */
  final private boolean jj_3_10() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_32()) jj_scanpos = xsp;
    if (jj_scan_token(104)) return true;
    xsp = jj_scanpos;
    if (jj_3R_33()) jj_scanpos = xsp;
    if (jj_3R_31()) return true;
    return false;
  }

  final private boolean jj_3R_61() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * Scans a seq: '(', optional whitespace, a cp, any number of comma continuations, optional
   * whitespace and ')'.
   */
  final private boolean jj_3R_56() {
    if (jj_scan_token(97)) return true;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_61()) jj_scanpos = xsp;
    if (jj_3R_31()) return true;
    // Repeats the continuation until it fails, then restores the position saved before the failed
    // attempt.
    do {
      xsp = jj_scanpos;
    } while (!jj_3_10());
    jj_scanpos = xsp;
    xsp = jj_scanpos;
    if (jj_3R_62()) jj_scanpos = xsp;
    if (jj_scan_token(99)) return true;
    return false;
  }

  final private boolean jj_3R_29() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_46() {
    if (jj_3R_44()) return true;
    return false;
  }

  final private boolean jj_3R_52() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_30() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * One choice continuation: optional whitespace, kind 98, optional whitespace and a cp.
   */
  final private boolean jj_3_9() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_29()) jj_scanpos = xsp;
    if (jj_scan_token(98)) return true;
    xsp = jj_scanpos;
    if (jj_3R_30()) jj_scanpos = xsp;
    if (jj_3R_31()) return true;
    return false;
  }

  /**
   * Whitespace then kind 11, the start of SDDecl.
   */
  final private boolean jj_3R_41() {
    if (jj_3R_17()) return true;
    if (jj_scan_token(11)) return true;
    return false;
  }

  final private boolean jj_3R_51() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_45() {
    if (jj_3R_44()) return true;
    return false;
  }

  /**
   * Scans a choice: '(', optional whitespace, a cp, at least one bar continuation (the first is
   * tested before the loop), optional whitespace and ')'.
   */
  final private boolean jj_3R_34() {
    if (jj_scan_token(97)) return true;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_51()) jj_scanpos = xsp;
    if (jj_3R_31()) return true;
    if (jj_3_9()) return true;
    do {
      xsp = jj_scanpos;
    } while (!jj_3_9());
    jj_scanpos = xsp;
    xsp = jj_scanpos;
    if (jj_3R_52()) jj_scanpos = xsp;
    if (jj_scan_token(99)) return true;
    return false;
  }

  /**
   * Kind 103, whitespace and a name: the first three tokens of GEDecl.
   */
  final private boolean jj_3R_26() {
    if (jj_scan_token(103)) return true;
    if (jj_3R_17()) return true;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_46()) return true;
    }
    return false;
  }

  final private boolean jj_3_8() {
    if (jj_3R_28()) return true;
    return false;
  }

  /**
   * The public external ID, kind 40, whitespace, kind 57, whitespace, kind 88; under doctypedecl's
   * limit of 2 the scan ends at kind 40.
   */
  final private boolean jj_3R_43() {
    if (jj_scan_token(40)) return true;
    if (jj_3R_17()) return true;
    if (jj_scan_token(57)) return true;
    if (jj_3R_17()) return true;
    if (jj_scan_token(88)) return true;
    return false;
  }

  final private boolean jj_3_6() {
    if (jj_3R_26()) return true;
    return false;
  }

  /**
   * Whitespace then a name, the start of AttDef.
   */
  final private boolean jj_3R_22() {
    if (jj_3R_17()) return true;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_45()) return true;
    }
    return false;
  }

  /**
   * Whitespace then either external ID form.
   */
  final private boolean jj_3_1() {
    if (jj_3R_17()) return true;
    if (jj_3R_18()) return true;
    return false;
  }

  /**
   * Either external ID form, the system form (kind 41) tried first.
   */
  final private boolean jj_3R_18() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_42()) {
    jj_scanpos = xsp;
    if (jj_3R_43()) return true;
    }
    return false;
  }

  /**
   * The system external ID: kind 41, whitespace, kind 88.
   */
  final private boolean jj_3R_42() {
    if (jj_scan_token(41)) return true;
    if (jj_3R_17()) return true;
    if (jj_scan_token(88)) return true;
    return false;
  }

  /**
   * Whitespace then kind 3, the start of EncodingDecl.
   */
  final private boolean jj_3R_40() {
    if (jj_3R_17()) return true;
    if (jj_scan_token(3)) return true;
    return false;
  }

  final private boolean jj_3_4() {
    if (jj_3R_18()) return true;
    return false;
  }

  final private boolean jj_3R_54() {
    if (jj_3R_17()) return true;
    return false;
  }

  final private boolean jj_3R_37() {
    if (jj_3R_44()) return true;
    return false;
  }

  /**
   * Optional whitespace and ')', Mixed's plain form.
   */
  final private boolean jj_3R_48() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_54()) jj_scanpos = xsp;
    if (jj_scan_token(99)) return true;
    return false;
  }

  final private boolean jj_3R_38() {
    if (jj_3R_17()) return true;
    return false;
  }

  /**
   * One more Mixed entry: optional whitespace, kind 98, optional whitespace, then a name.
   */
  final private boolean jj_3_13() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_35()) jj_scanpos = xsp;
    if (jj_scan_token(98)) return true;
    xsp = jj_scanpos;
    if (jj_3R_36()) jj_scanpos = xsp;
    xsp = jj_scanpos;
    if (jj_scan_token(42)) {
    jj_scanpos = xsp;
    if (jj_3R_37()) return true;
    }
    return false;
  }

  final private boolean jj_3R_25() {
    if (jj_3R_44()) return true;
    return false;
  }

  /** Generated Token Manager. */
  public XML10ParserTokenManager token_source;
  /**
   * The character stream the token manager reads; switchTo backs it up and setTabSize configures
   * it.
   */
  SimpleCharStream jj_input_stream;
  /** Current token. */
  public Token token;
  /** Next token. */
  public Token jj_nt;
  /**
   * Kind of token.next once looked up, or -1 when unknown; every consume resets it, and the switch
   * statements call jj_ntk() only when it is -1.
   */
  private int jj_ntk;
  /**
   * Scan cursor and the furthest token reached in the current lookahead; jj_scan_token counts a
   * token against jj_la only when it moves past jj_lastpos.
   */
  private Token jj_scanpos, jj_lastpos;
  /**
   * Tokens still allowed in the current lookahead; reaching 0 on a match ends the scan as a
   * success.
   */
  private int jj_la;
  /**
   * Count of tokens consumed so far, used as a stamp in jj_la1 and JJCalls to tell records for the
   * current token from stale ones.
   */
  private int jj_gen;
  /**
   * One slot per choice point, 110 in all; a slot equal to jj_gen marks a choice that found no
   * alternative at the current token.
   */
  final private int[] jj_la1 = new int[110];
  /**
   * For choice point i, bit j of jj_la1_0[i] marks kind j as allowed, of jj_la1_1[i] kind 32+j, of
   * jj_la1_2[i] kind 64+j and of jj_la1_3[i] kind 96+j; generateParseException reads them this
   * way.
   */
  static private int[] jj_la1_0;
  static private int[] jj_la1_1;
  static private int[] jj_la1_2;
  static private int[] jj_la1_3;
  static {
      // The four mask tables are filled once when the class is loaded and shared by all instances.
      jj_la1_init_0();
      jj_la1_init_1();
      jj_la1_init_2();
      jj_la1_init_3();
   }
   private static void jj_la1_init_0() {
      jj_la1_0 = new int[] {-235405296, -235405296, 0, 0, 8192, 0, -235405296, 0, 0, -235405296, 0, -235405296, 0,
                -235405296, 0, -235405296, 0, 0, -235405296, 134217728, 234881024, -268435456, 0, 0, -235405296, 0, 0,
                -235405296, 0, 4, 4, 0, 4, 0, -235405296, 0, -235405296, 0, 0, -235405296, -235405296, -235405296,
                -235405296, -235405296, -235405296, 0, 0, -235405296, -235405296, 17301504, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                -235405296, -235405296, 0, 0, 0, 0, 0, 0, 0, 0, 0, -235405296, 0, 0, 0, 0, -235405296, 0, 98304,
                -235405296, 0, 0, 4, 4, 0, 0, -235405296, 0, 0, 0, 0, 0, 0, 0, -235405296, 0, 4, 0, 0, 0, 96, 0, 0, 0,
                0, 1920, 2, 4, 4, 0, 4};
   }
   private static void jj_la1_init_1() {
      jj_la1_1 = new int[] {1023, 2047, 524288, 524288, 0, 524288, 2047, 524288, 524288, 2047, 524288, 2047, 524288,
                2047, 524288, 2047, 768, 524288, 2047, 0, 0, 31, 8, 524288, 2047, 524288, 524288, 2047, 524288, 524288,
                524288, 524288, 0, 0, 2047, 524288, 2047, 524288, 768, 2047, 2047, 2047, 2047, 2047, 2047, 0, 768, 2047,
                2047, 0, 0, 524288, 524288, 524288, 524288, 524288, 524288, 524288, 524288, 2047, 2047, 0, 0, 0, 0, 0,
                0, 524288, 524288, 524288, 2047, 524288, 524288, 524288, 768, 2047, 524288, 0, 2047, 524288, 0, 0, 0, 0,
                0, 2047, 524288, 524288, 0, 0, 0, 0, 0, 2047, 0, 524288, 524288, 524288, 524288, 0, 524288, 524288,
                524288, 524288, 0, 0, 524288, 524288, 0, 524288};
   }
   private static void jj_la1_init_2() {
      jj_la1_2 = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2304, 0, 0, 0, 0, 0, 0, 0, 0,
                262148, 262148, 4, 262144, 0, 0, 0, 0, 0, 2304, 116, 0, 116, 116, 0, 116, 2304, 2304, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1048576, 2424944,
                2424944, 1048576, 112, 0, 0, 0, 1148, 1148, 8316, 8316, 2304, 0, 96, 262144, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 262144, 262144, 0, 262144};
   }
   private static void jj_la1_init_3() {
      jj_la1_3 = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 0, 0, 0, 0, 0, 0, 240,
                240, 0, 240, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
                3584, 3584, 2, 3584, 3584, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0};
   }
  /**
   * One list of saved lookahead attempts per jj_2_ slot, 17 slots in all, indexed as jj_save and
   * jj_rescan_token use them.
   */
  final private JJCalls[] jj_2_rtns = new JJCalls[17];
  /**
   * True only while jj_rescan_token replays scans, making jj_scan_token report each token it
   * reaches for the error message.
   */
  private boolean jj_rescan = false;
  /**
   * Counts successful consumes; on every 101st, stale lookahead records drop their start token.
   */
  private int jj_gc = 0;

  /** Constructor with InputStream. */
  public XML10Parser(InputStream stream) {
     this(stream, null);
  }
  /** Constructor with InputStream and supplied encoding */
  public XML10Parser(InputStream stream, String encoding) {
    // An unknown encoding name surfaces as a RuntimeException wrapping
    // UnsupportedEncodingException; line and column numbering starts at 1.
    try { jj_input_stream = new SimpleCharStream(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source = new XML10ParserTokenManager(jj_input_stream);
    // An empty Token stands before the first real one, so token.next is the first token read from
    // the input.
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    // -1 differs from any jj_gen value, which starts at 0 and only grows, so no choice point
    // counts as failed yet.
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Reinitialise. */
  public void ReInit(InputStream stream) {
     ReInit(stream, null);
  }
  /** Reinitialise. */
  public void ReInit(InputStream stream, String encoding) {
    // Resets only lexer and lookahead state; doc, sindex and the stored errors are left as they
    // are, and Document assigns doc and clears the errors when it starts.
    try { jj_input_stream.ReInit(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Constructor. */
  public XML10Parser(Reader stream) {
    // Reader variant; no encoding is involved since the reader already yields characters.
    jj_input_stream = new SimpleCharStream(stream, 1, 1);
    token_source = new XML10ParserTokenManager(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Reinitialise. */
  public void ReInit(Reader stream) {
    jj_input_stream.ReInit(stream, 1, 1);
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Constructor with generated Token Manager. */
  public XML10Parser(XML10ParserTokenManager tm) {
    // setTabSize and the push-back in switchTo use the token manager's own stream.
    jj_input_stream = tm.input_stream;
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Reinitialise. */
  public void ReInit(XML10ParserTokenManager tm) {
    jj_input_stream = tm.input_stream;
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 110; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /**
   * Advances to the next token and returns it if it has the wanted kind; otherwise throws a
   * ParseException listing what was expected.
   */
  private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    // token.next holds a token already read by lookahead or getToken; only when it is absent is a
    // new one lexed.
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    if (token.kind == kind) {
      jj_gen++;
      // On every 101st successful consume, saved lookahead records older than the current count
      // let go of their start token, releasing those Token references.
      if (++jj_gc > 100) {
        jj_gc = 0;
        for (int i = 0; i < jj_2_rtns.length; i++) {
          JJCalls c = jj_2_rtns[i];
          while (c != null) {
            if (c.gen < jj_gen) c.first = null;
            c = c.next;
          }
        }
      }
      return token;
    }
    // On a mismatch the current token is restored and the fetched token stays linked at
    // token.next, so the exception's currentToken.next is the offending token and a later consume
    // sees it again.
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }

  @SuppressWarnings("serial")
  static private final class LookaheadSuccess extends java.lang.Error { }
  /**
   * A single shared instance is thrown to end a scan early once the limit is used up on a match;
   * jj_2_ methods and jj_rescan_token catch it.
   */
  final private LookaheadSuccess jj_ls = new LookaheadSuccess();
  private boolean jj_scan_token(int kind) {
    // Only moving onto a token beyond jj_lastpos uses up lookahead; retrying an alternative over
    // tokens already scanned does not. Tokens fetched here are linked into the same chain the
    // consumes follow later.
    if (jj_scanpos == jj_lastpos) {
      jj_la--;
      if (jj_scanpos.next == null) {
        jj_lastpos = jj_scanpos = jj_scanpos.next = token_source.getNextToken();
      } else {
        jj_lastpos = jj_scanpos = jj_scanpos.next;
      }
    } else {
      jj_scanpos = jj_scanpos.next;
    }
    if (jj_rescan) {
      int i = 0; Token tok = token;
      // During a rescan, finds how far the scanned token is from the current token and passes that
      // distance with the kind to jj_add_error_token.
      while (tok != null && tok != jj_scanpos) { i++; tok = tok.next; }
      if (tok != null) jj_add_error_token(kind, i);
    }
    // True means mismatch, which the scans pass straight up as failure.
    if (jj_scanpos.kind != kind) return true;
    // A match on the last allowed token throws jj_ls, ending the scan as a success without
    // checking the rest of the production.
    if (jj_la == 0 && jj_scanpos == jj_lastpos) throw jj_ls;
    return false;
  }


/** Get the next Token. */
  final public Token getNextToken() {
    // Advances without any kind check; it also bumps jj_gen.
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return token;
  }

/** Get the specific Token. */
  final public Token getToken(int index) {
    // getToken(0) is the current token and getToken(1) the next; peeked tokens are lexed in the
    // current state and linked into the chain, where later consumes pick them up.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  /**
   * Stores the next token in jj_nt, lexing it if nothing is buffered, and caches its kind in
   * jj_ntk.
   */
  private int jj_ntk() {
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  /**
   * Expected-token sequences gathered for the ParseException being built.
   */
  private List<int[]> jj_expentries = new ArrayList<int[]>();
  private int[] jj_expentry;
  /**
   * Kind a failed consume asked for, or -1; generateParseException adds it once and resets it.
   */
  private int jj_kind = -1;
  /**
   * Kinds of the sequence being collected during a rescan, at most 100.
   */
  private int[] jj_lasttokens = new int[100];
  /**
   * Length of the sequence in jj_lasttokens.
   */
  private int jj_endpos;

  private void jj_add_error_token(int kind, int pos) {
    // Distances of 100 or more fall outside jj_lasttokens and are ignored.
    if (pos >= 100) return;
    // Extends the current sequence when the distance follows on directly from its end.
    if (pos == jj_endpos + 1) {
      jj_lasttokens[jj_endpos++] = kind;
    } else if (jj_endpos != 0) {
      jj_expentry = new int[jj_endpos];
      for (int i = 0; i < jj_endpos; i++) {
        jj_expentry[i] = jj_lasttokens[i];
      }
      jj_entries_loop: for (java.util.Iterator<?> it = jj_expentries.iterator(); it.hasNext();) {
        int[] oldentry = (int[])(it.next());
        if (oldentry.length == jj_expentry.length) {
          for (int i = 0; i < jj_expentry.length; i++) {
            if (oldentry[i] != jj_expentry[i]) {
              continue jj_entries_loop;
            }
          }
          jj_expentries.add(jj_expentry);
          break jj_entries_loop;
        }
      }
      // Starts the sequence afresh, ending at this distance with this kind;
      // generateParseException's final call with distance 0 starts none.
      if (pos != 0) jj_lasttokens[(jj_endpos = pos) - 1] = kind;
    }
  }

  /** Generate ParseException. */
  public ParseException generateParseException() {
    // Clears entries left from an earlier failure so the message lists only this one.
    jj_expentries.clear();
    boolean[] la1tokens = new boolean[108];
    // The kind a failed jj_consume_token asked for is expected; a consume of -1 adds nothing here.
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    // Every choice point stamped with the current jj_gen failed at this token; all kinds its masks
    // allow are marked as expected.
    for (int i = 0; i < 110; i++) {
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
          if ((jj_la1_1[i] & (1<<j)) != 0) {
            la1tokens[32+j] = true;
          }
          if ((jj_la1_2[i] & (1<<j)) != 0) {
            la1tokens[64+j] = true;
          }
          if ((jj_la1_3[i] & (1<<j)) != 0) {
            la1tokens[96+j] = true;
          }
        }
      }
    }
    // Each expected kind becomes a one-token sequence.
    for (int i = 0; i < 108; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.add(jj_expentry);
      }
    }
    // Longer expected sequences come from replaying the saved lookahead scans.
    jj_endpos = 0;
    jj_rescan_token();
    jj_add_error_token(0, 0);
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = jj_expentries.get(i);
    }
    // The exception carries the current token, which is the last one consumed, the expected
    // sequences and the printable token images.
    return new ParseException(token, exptokseq, tokenImage);
  }

  /** Enable tracing. */
  final public void enable_tracing() {
  }

  /** Disable tracing. */
  final public void disable_tracing() {
  }

  /**
   * Replays saved lookahead attempts with jj_rescan set, so the tokens they reach become
   * expected-token sequences in the error message.
   */
  private void jj_rescan_token() {
    jj_rescan = true;
    for (int i = 0; i < 17; i++) {
    try {
      JJCalls p = jj_2_rtns[i];
      do {
        // Only attempts whose scan reached beyond the current token count can show what was
        // expected here; the rest are skipped.
        if (p.gen > jj_gen) {
          // Restores the attempt's limit and start token before replaying the matching scan.
          jj_la = p.arg; jj_lastpos = jj_scanpos = p.first;
          switch (i) {
            case 0: jj_3_1(); break;
            case 1: jj_3_2(); break;
            case 2: jj_3_3(); break;
            case 3: jj_3_4(); break;
            case 4: jj_3_5(); break;
            case 5: jj_3_6(); break;
            case 6: jj_3_7(); break;
            case 7: jj_3_8(); break;
            case 8: jj_3_9(); break;
            case 9: jj_3_10(); break;
            case 10: jj_3_11(); break;
            case 11: jj_3_12(); break;
            case 12: jj_3_13(); break;
            case 13: jj_3_14(); break;
            case 14: jj_3_15(); break;
            case 15: jj_3_16(); break;
            case 16: jj_3_17(); break;
          }
        }
        p = p.next;
      } while (p != null);
      } catch(LookaheadSuccess ls) { }
    }
    jj_rescan = false;
  }

  /**
   * Looks in slot index for a record that is no longer current, with gen not past jj_gen,
   * appending a new one when all are current, and stores where and how far this scan looked.
   */
  private void jj_save(int index, int xla) {
    JJCalls p = jj_2_rtns[index];
    while (p.gen > jj_gen) {
      if (p.next == null) { p = p.next = new JJCalls(); break; }
      p = p.next;
    }
    // gen is the count up to which the scan looked: jj_gen plus the tokens it used, xla - jj_la.
    // Example: with jj_gen 10 and a limit of 2 fully used, gen is 12, so the record is replayed
    // for errors raised before a twelfth token is consumed.
    p.gen = jj_gen + xla - jj_la; p.first = token; p.arg = xla;
  }

  /**
   * One saved lookahead attempt: the count it reaches (gen), its start token, its limit and the
   * next record in the same slot.
   */
  static final class JJCalls {
    int gen;
    Token first;
    int arg;
    JJCalls next;
  }

}
