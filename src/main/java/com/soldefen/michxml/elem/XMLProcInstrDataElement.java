/*
 * A leaf for a processing instruction's target and data as written: "<?pi d?ta?>" gives "pi d?ta".
 */
package com.soldefen.michxml.elem;

/**
 * The target and data of a processing instruction between "<?" and "?>".
 */
public class XMLProcInstrDataElement extends XMLLeafElement {

    public XMLProcInstrDataElement(XMLBranchElement p_parent, int p_startOffset, String p_text) {
	super(p_parent, p_startOffset, p_text);
    }
}
