package com.soldefen.michxml;

/**
 * A node of the caller's own tree. The parser links each element, attribute, comment, processing
 * instruction, character data run and DOCTYPE to the node of its child slot.
 */
public interface XMLNode {

    /**
     * Get the node of a child slot. Slots count from 0 per parent, in source order.
     *
     * @param p_index index of the child slot
     *
     * @return XMLNode node for that slot, or null when there is none
     */
    XMLNode child(int p_index);
}
