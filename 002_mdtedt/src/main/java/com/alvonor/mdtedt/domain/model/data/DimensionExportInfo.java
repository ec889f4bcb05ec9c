/*
 * Declares an empty class with no fields or methods.
 */
package com.alvonor.mdtedt.domain.model.data;

public class DimensionExportInfo {
}
