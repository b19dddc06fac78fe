/*
 * A branch for one processing instruction; a "?" inside the data does not end it, as "<?pi d?ta?>"
 * keeps "d?ta" whole.
 */
package com.soldefen.michxml.elem;

import com.soldefen.michxml.XMLDocument;
import com.soldefen.michxml.XMLNode;

/**
 * A processing instruction: "<?" label, target and data, and "?>" label.
 */
public class XMLProcInstrElement extends XMLBranchElement {

    public XMLProcInstrElement(XMLNode p_node, XMLDocument p_document, XMLBranchElement p_parent, int p_startOffset, int p_length) {
	super(p_node, p_document, p_parent, p_startOffset, p_length);
    }
}
