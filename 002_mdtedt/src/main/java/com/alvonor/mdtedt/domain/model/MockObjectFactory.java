/*
 * Loads prebuilt objects by Java deserialization from fixed file names in a fixed local directory
 * and casts them to the expected types.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.DataSetInfo;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

public class MockObjectFactory {
	
	public static ComextDatasets getMockDataSet(){
		ComextDatasets result = (ComextDatasets)doLoad("ComextDatasets_3107358.ser"); 
		return result;
	}
	
	public static List<DataSetInfo> getMockDataSetList(){
		// The cast is unchecked because of erasure, so wrong element types surface only when
		// elements are used.
		List<DataSetInfo> result = (List<DataSetInfo>)doLoad("List_DataSetInfo_COMEXT.ser"); 
		return result;
	}
	
	/**
	 * Any exception (missing file, unreadable stream, unknown class) prints its stack trace and
	 * yields null, so callers receive null instead of an error.
	 */
	private static Object doLoad(String resourceName){
		Object result = null;
		try{
	         FileInputStream fileIn = new FileInputStream("c:/mock_objects/"+resourceName);
	         ObjectInputStream in = new ObjectInputStream(fileIn);
	         result = in.readObject();
	         in.close();
	         fileIn.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
}
