/*
 * Keeps the stack of open element names and joins it into a slash-separated path.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.util.LinkedList;

import lu.alvonor.metaload.model.ElementDescriptor;

public class ParsePathTracer {
private LinkedList<String> list=new LinkedList<String>();

public ParsePathTracer() {
}

public void processStartElementEvent(ElementDescriptor ed){
	list.add(ed.getXpath());
}

public void processStartElementEvent(String path){
	list.add(path);
}

/**
 * Removes the last occurrence of the name and everything after it, and ignores unknown names. For
 * example, [root, A, B] closing A leaves [root], whose path is "root".
 */
public void processEndElementEvent(String path){
	int indx=list.lastIndexOf(path);
	if(indx==-1) return;
	if (indx==0){
		list.clear();
	}else{
		for (int i = list.size()-1; i >= indx;i--){
			list.remove(i);
		}
		
	}

}

public String getCurrentFullPath(){
	String res="";
	boolean first=true;
	for (int i=0; i<list.size(); i++){
		res+=(first?"":"/")+list.get(i);
		first=false;
	}
	
	return res;
}

}
