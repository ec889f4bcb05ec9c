/*
 * A serializable bean for a table's owner, name and tablespace. Its Hibernate Validator
 * constraints require a non-empty name and a non-null tablespace, and leave the owner
 * unconstrained.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

public class OracleTable implements Serializable {
   private String otOwner;
   @NotEmpty
   private String otName;
   @NotNull
   private String otTablespace;

   public String getOtOwner() {
      return this.otOwner;
   }

   public void setOtOwner(String otOwner) {
      this.otOwner = otOwner;
   }

   public String getOtName() {
      return this.otName;
   }

   public void setOtName(String otName) {
      this.otName = otName;
   }

   public String getOtTablespace() {
      return this.otTablespace;
   }

   public void setOtTablespace(String otTablespace) {
      this.otTablespace = otTablespace;
   }

}
