/*
 * Declares an empty class with no fields or methods.
 */
package com.alvonor.mdtedt.domain.model;

public class CompositeDatasetCellAttachment {
}
