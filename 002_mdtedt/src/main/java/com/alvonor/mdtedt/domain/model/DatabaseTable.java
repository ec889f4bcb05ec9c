/*
 * Declares an empty class with no fields, methods or state.
 */
package com.alvonor.mdtedt.domain.model;

public class DatabaseTable {
}
