package com.soldefen.michxml;

/**
 * The document that every branch element built by a parse belongs to. The caller creates one and
 * hands it to XML10Parser.Document.
 */
public class XMLDocument {
}
