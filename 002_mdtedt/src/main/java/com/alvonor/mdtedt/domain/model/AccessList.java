/*
 * Holds an access list's id, external id, name and member users, and records edits as they happen.
 * Adding a user puts it in both the member set and newUsers. Removing one takes it out of the set
 * and adds it to removedUsers. AccessListHome.updateAccessList replays those two lists as row
 * deletes and inserts. createAccessList reads the member set and the objects flagged for
 * attaching.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.ObjectUnderAccessListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AccessList {
    
    private Long id=null;
    private String externalId=null;
    private String name=null;
    private Set<User> users;
    private List<User> newUsers;
    private List<User> removedUsers;
    
    private  List<ObjectUnderAccessListInfo> attachedObjects;
    
    
    public void removeAllUsers(){
        // Current members are copied into removedUsers before the sets are cleared; clearing first
        // would record nothing. Users added in this session are members too, so they also land in
        // removedUsers.
        removedUsers.addAll(users);
        this.getNewUsers().clear();
        this.getUsers().clear();
    }
    
    public AccessList(String name){
    	// Because this starts as a TreeSet, membership and duplicate checks follow User ordering
    	// rather than equals.
    	users = new TreeSet<User>();
    	this.newUsers = new ArrayList<User>();
    	this.removedUsers = new ArrayList<User>();
    	this.attachedObjects = new ArrayList<ObjectUnderAccessListInfo>();
    	setName(name);		
    }
    
    public void setAttachedObjects(List<ObjectUnderAccessListInfo> attachedObjects){
    	this.attachedObjects = attachedObjects; 
    }
    
    public List<ObjectUnderAccessListInfo> getAttachedObjects(){
    	return attachedObjects;			
    }
    
	public void addObjectAttached(ObjectUnderAccessListInfo comextObjectInfo) {
		// createAccessList inserts attachment rows only for objects carrying this exact flag.
		comextObjectInfo.setFlag("ACTION_TO_ATTACH");
		getAttachedObjects().add(comextObjectInfo);
	}
	
    public List<User> getRemovedUsers(){
    	return removedUsers;
    }
    
    public List<User> getNewUsers(){
        return newUsers;
    }
    
    public void setUsers(Set<User> users){
    	this.users = users;
    }
    
    public Set<User> getUsers(){
    	return users;
    }
    
    public void removeUser(User user){
       	// The user is recorded as removed even if it was not a member, and it stays in newUsers if
       	// it was added earlier.
       	getUsers().remove(user);
       	getRemovedUsers().add(user);
    }
    
    public void addNewUser(User user){
    	if(user!=null){
            // Null and already-present users are ignored, so newUsers gets no duplicates from this
            // method.
            if(!getUsers().contains(user)){
            	getNewUsers().add(user);
            	getUsers().add(user);	
            }    		
    	}
    }

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}



}
