/*
 * A serializable bean for a view's owner, name and text, returned by the view DAO lookups in
 * OracleViewsHome. Hibernate Validator requires a non-empty name and a non-null ovText, which is
 * held as a Long.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

public class OracleView implements Serializable {
   private String ovOwner;
   @NotEmpty
   private String ovName;
   @NotNull
   private Long ovText;

   public String getOvOwner() {
      return this.ovOwner;
   }

   public void setOvOwner(String ovOwner) {
      this.ovOwner = ovOwner;
   }

   public String getOvName() {
      return this.ovName;
   }

   public void setOvName(String ovName) {
      this.ovName = ovName;
   }

   public Long getOvText() {
      return this.ovText;
   }

   public void setOvText(Long ovText) {
      this.ovText = ovText;
   }

}
