/*
 * Subtype of AttachmentTypeInfo that only passes code, name and label upward.
 */
package com.alvonor.mdtedt.domain.model.data;

public class AttachmentSubTypeInfo extends AttachmentTypeInfo {

    public AttachmentSubTypeInfo(String code, String name, String label) {
        super(code, name, label);
    }
}
