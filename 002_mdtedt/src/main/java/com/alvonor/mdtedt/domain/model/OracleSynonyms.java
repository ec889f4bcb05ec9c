/*
 * A serializable bean that pairs a synonym's object id and name with the object id and name of the
 * view it points at. OracleViewsHome fills osName, ovName and ovObjId, then sets osObjId from a
 * newly saved ObjectLibrary row before it persists the synonym.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class OracleSynonyms implements Serializable {

   /**
    * Stays 0 until createSynonym copies the generated ObjectLibrary id into it.
    */
   private long osObjId;
   private String osName;
   /**
    * Holds the view's object id, which delete uses to find the synonym again.
    */
   private long ovObjId;
   private String ovName;

   /** default constructor */
   public OracleSynonyms() {
   }

   public OracleSynonyms(long osObjId, String osName, long ovObjId,
         String ovName) {
      this.osObjId = osObjId;
      this.osName = osName;
      this.ovObjId = ovObjId;
      this.ovName = ovName;
   }

   public long getOsObjId() {
      return this.osObjId;
   }

   public void setOsObjId(long osObjId) {
      this.osObjId = osObjId;
   }

   public String getOsName() {
      return this.osName;
   }

   public void setOsName(String osName) {
      this.osName = osName;
   }

   public long getOvObjId() {
      return this.ovObjId;
   }

   public void setOvObjId(long ovObjId) {
      this.ovObjId = ovObjId;
   }

   public String getOvName() {
      return this.ovName;
   }

   public void setOvName(String ovName) {
      this.ovName = ovName;
   }

}
