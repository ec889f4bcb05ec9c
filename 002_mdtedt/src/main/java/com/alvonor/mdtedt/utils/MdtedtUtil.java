/*
 * Static helpers that turn untyped Object values into int, Integer, Long, short, byte, BigDecimal,
 * Date and String, using fixed defaults when the value is null or of another type. They also parse
 * and print day/month/year dates and move data between streams, strings and JDBC Blob and Clob
 * objects. Blob and Clob creation and stream reading turn failures into a
 * MetaDataEditorServiceException that carries an ExceptionDetail keyed by an error code from the
 * shared exception factory. The only state the methods share is one long-style date formatter,
 * built from the default locale when the class loads.
 */
package com.alvonor.mdtedt.utils;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.hibernate.Hibernate;

public class MdtedtUtil
{
	/**
	 * Long date style in the JVM default locale, fixed when the class loads; a later change of the
	 * default locale does not affect it.
	 */
	private static DateFormat df = DateFormat.getDateInstance(DateFormat.LONG,Locale.getDefault());
	
	/**
	 * Numbers are truncated by intValue, so 3.9 gives 3. Strings go through Integer.valueOf, so
	 * "12" gives 12 and a non-numeric string throws NumberFormatException. Null and any other type
	 * give 0.
	 */
	public static int getInt(Object obj){
		
		int result = 0;
		
		if(obj == null){
			result = 0;
		} else if (obj instanceof Number){
			result = ((Number)obj).intValue();
		} else if (obj instanceof String) {
			result = Integer.valueOf((String)obj);
		}
		return result;
	}
	
	public static Blob makeBinaryLargeObject(InputStream blobIs) throws MetaDataEditorServiceException {

		Blob result = null;
		
		// Any Throwable from Hibernate, not only exceptions, becomes the checked service exception
		// with the code MAKE_BLOB_FAILS.
		try {
			result = Hibernate.createBlob(blobIs);
			
			return result; 
			
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
			.getInstance().makeExceptionDetail("MAKE_BLOB_FAILS", e, "");

			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Make blob from input stream fails");
			mse.addDetail(detail);

			throw mse;
		}
		
		
	}
	
	public static Clob makeCharacterLargeObject(String bigString) throws MetaDataEditorServiceException {
		
		Clob result = null;
	
		
		// As with blobs, every Throwable is turned into the service exception, here with the code
		// MAKE_CLOB_FAILS.
		try {
			result = Hibernate.createClob(bigString);			
			return result;

		  } catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("MAKE_CLOB_FAILS", e, "");

			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Make clob from string fails");
			mse.addDetail(detail);

			throw mse;
		  }

		
	}
	
	public static String getDateFormat(){
		
		return("dd/mm/yyyy");
	}
	
	/**
	 * Unlike getInt, null and non-Number input give null rather than 0, and strings are not
	 * parsed.
	 */
	public static Integer getInteger(Object object){
		
		Integer result = null;
		
		if(object == null){
			result = null;
		} else if (object instanceof Number){
			result = ((Number)object).intValue();
		} else if (object instanceof Integer) {
			result = (Integer)object;
		}
		
		return (result);
	}	
	
	/**
	 * Returns the argument only when it is a java.util.Date, subclasses included; anything else,
	 * null included, gives null.
	 */
	public static Date getDate(Object object){

		java.util.Date result = null;

		if(object instanceof java.util.Date) {
			result = (java.util.Date)object;
		}

		return result;
	}

	public static String getString(Object instance) {

		String result = null;

		if (instance == null) {
			return result;
		}

		if (instance instanceof String) {	
			result = (String)instance;
		} else if (instance instanceof Date) {
			// Builds day/month/year without zero padding, so day 5 of March prints as 5/3/
			// followed by the year. Calendar months are 0-based, hence the +1.
			StringBuffer buffer = new StringBuffer();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime((Date)instance);
			buffer.append(calendar.get(Calendar.DATE));
			buffer.append("/");
			buffer.append(calendar.get(Calendar.MONTH) + 1);
			buffer.append("/");
			buffer.append(calendar.get(Calendar.YEAR));
			
			result = buffer.toString();
		} else if (instance != null) {
			result = String.valueOf(instance);
		}

		return result;
	}
	
	/**
	 * Null is replaced by an empty string, so XStream always has an object to serialize. A new
	 * XStream is built on each call, so no configuration carries over between calls.
	 */
	public static String print(Object instance){
		
		String result = null;
		XStream xstream = null;
		
		if(instance == null){
			instance = "";
		}
		
		xstream = new XStream();
		
		result = xstream.toXML(instance);
		
		return result;
	}
	
	/**
	 * Any Number is narrowed with shortValue, so values outside the short range wrap; 40000
	 * becomes -25536.
	 */
	public static short getShort(Object item){
		
		short result = 0;
		
		if(item == null){
			result = 0;
		} else if (item instanceof java.lang.Number){
			result = ((Number)item).shortValue();
		}
		return result;
	}
	
	/**
	 * Only an actual BigDecimal passes through. Other Numbers, such as Integer or Double, and null
	 * give zero.
	 */
	public static BigDecimal getBigDecimal(Object item){
		
		
		if (item instanceof java.math.BigDecimal){
			return (BigDecimal)item;
		} else {
			return new BigDecimal(0);
		}
		
	}
	
	/**
	 * Only a Byte is unboxed. Any other type, Integer included, gives 0.
	 */
	public static byte getByte(Object item){
		
		if (item instanceof java.lang.Byte){
			return (Byte) item;
		} else {
			return 0;
		}
	}
	
	/**
	 * Unlike getShort, which narrows any Number, this accepts only a Short instance; everything
	 * else gives 0.
	 */
	public static short getShortNum(Object item){
		
		if (item instanceof java.lang.Short){
			return (Short) item;
		} else {
			return 0;
		}
	}
	
	/**
	 * Each single quote becomes a double-quote character, so it's becomes it"s. A null name throws
	 * NullPointerException.
	 */
	public static String formatSpecialCharsForSQL(String name){
		
		String result = null;
			
		result = name.replace("'", "\"");
		
		
		return result;
		
	}
	
	
	/**
	 * Expects a two-digit year: characters 0-1 are the day, 3-4 the month and 6-7 the year, and
	 * 2000 is added to the year. For example, "07/04/23" gives 7 April 2023. Shorter strings throw
	 * StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
	 */
	public static Date getDate(String dateString){
		
		int year = 0;
		int month = 0;
		int day = 0;
		
		String yearString = dateString.substring(6,8);
		String monthString = dateString.substring(3,5);
		String dayString = dateString.substring(0,2);
		
		yearString = deleteTrailingZeros(yearString);
		monthString = deleteTrailingZeros(monthString);
		dayString = deleteTrailingZeros(dayString);
		
		
		year = (Integer.valueOf(yearString))+2000;
		month = Integer.valueOf(monthString);
		day = Integer.valueOf(dayString);
		
		Calendar calendar = new GregorianCalendar();
		calendar.set(year, month-1, day, 0, 0, 0); //calendar holds months from 0-11
		
		return calendar.getTime();
				
	}
	
	/**
	 * Same layout as getDate(String), but the year is the four characters 6-9 and is used as it
	 * stands, so "25/12/1999" gives 25 December 1999.
	 */
	public static Date getDateFromDDMMYYYY(String dateString){
		
		int year = 0;
		int month = 0;
		int day = 0;
		
		String yearString = dateString.substring(6,10);
		String monthString = dateString.substring(3,5);
		String dayString = dateString.substring(0,2);
		
		yearString = deleteTrailingZeros(yearString);
		monthString = deleteTrailingZeros(monthString);
		dayString = deleteTrailingZeros(dayString);
		
		
		year = Integer.valueOf(yearString);
		month = Integer.valueOf(monthString);
		day = Integer.valueOf(dayString);
		
		Calendar calendar = new GregorianCalendar();
		calendar.set(year, month-1, day, 0, 0, 0); //calendar holds months from 0-11
		
		return calendar.getTime();
				
	}
	
	
	private static String deleteTrailingZeros(String s){
		
		int fistZeroIndex = s.indexOf("0");
		
		if(fistZeroIndex==0){
			return s.substring(s.indexOf("0"), s.length());
		}
		
		return s;
	}
	
	/**
	 * Any other value goes through its string form, so "42" gives 42L and an unparsable value
	 * throws NumberFormatException.
	 */
	public static Long getLong(Object obj){
		
		Long result = null;
		
		if(obj == null){
			result = null;
		} else if (obj instanceof Number){
			result = ((Number)obj).longValue();
		} else{
			result = Long.valueOf(String.valueOf(obj));
		}
		return result;
		
	}
	
	/**
	 * Reads in chunks of up to 4000 bytes until read returns -1, and copies only the bytes
	 * actually read in each pass.
	 */
	public static byte[] toByteArray(InputStream is) throws MetaDataEditorServiceException {

	    byte[] buf = new byte[4000];
	    int dataSize;
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();

	    try { 
	    	  while ((dataSize = is.read(buf)) != -1) {
	    		  baos.write(buf, 0, dataSize);
	    	  }
	    } catch (IOException e) {
	    	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
	    	.getInstance().makeExceptionDetail("TO_BYTE_ARRAY_FROM_INPUT_STREAM_FAILS", e, "");

	    	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
	    	mse.addDetail(detail);

	    	throw mse;

	    }
	    
	    return baos.toByteArray();	    
	}
	
	/**
	 * Uses the shared long-style formatter, so the output follows the default locale fixed when
	 * the class loaded.
	 */
	public static String getDateFormat(Date date)
	{		
		return (df.format(date));
	}	
	
	/**
	 * Returns null when the CLOB gives no character stream, and an empty string when reading
	 * fails. The inner IOException is rethrown as SQLException, so the outer catch prints its
	 * stack trace and falls back to an empty string.
	 */
	public static String getClobValue(Clob obj)
	{   
		String text="";
	        
	    try
	    {
	        Clob klob;
	        java.io.Reader inputStream;
	        char[] strChar;
	        klob = (Clob)obj;
	        strChar = new char[4096]; 
	        int count = 0;   
	        inputStream = klob.getCharacterStream();
	        if((inputStream)==null)
	        	return null;
	        StringBuffer sb = new StringBuffer();
	        try 
	        {
	            // Reading stops at the first read that returns 0 or -1, and each pass appends only
	            // the chars it actually read.
	            while ((count = inputStream.read(strChar)) > 0) {
	                sb.append(strChar, 0, count);
	            }
	        }
	        catch (IOException e) {
	            throw new SQLException(e.getMessage());
	        }
	        
	        text=sb.toString();
	    }
	    catch (Exception e)
	    {
	         e.printStackTrace();
	         text="";
	    }
	    return (text);
	}	
}
