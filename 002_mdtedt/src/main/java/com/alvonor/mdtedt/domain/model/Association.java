package com.alvonor.mdtedt.domain.model;

/**
 * Placeholder for associations; currently empty.
 *
 */
public class Association {
}
