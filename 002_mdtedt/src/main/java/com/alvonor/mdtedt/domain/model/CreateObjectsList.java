/*
 * Named list that keeps its users and object type entries next to change logs. Each addition goes
 * into a new-list and each removal into a removed-list, so what changed can be read apart from the
 * current contents. The getters hand out the live collections, so edits made directly through them
 * bypass this tracking.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.ComextObjectTypeInfo;
import com.alvonor.mdtedt.domain.model.data.ObjectUnderCreateListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CreateObjectsList  {

    private Long id                  = null;
    private String externalId        = null;
    private String name              = null;
    /**
     * TreeSet with natural ordering, so each User added must be Comparable with the others, or the
     * add fails with ClassCastException.
     */
    private Set<User> users = new TreeSet<>();
    private List<User> newUsers = new ArrayList<>();
    private List<User> removedUsers = new ArrayList<>();
    private List<ComextObjectTypeInfo> createObjectTypes = new ArrayList<>();
    private List<ComextObjectTypeInfo> newCreateObjectTypes = new ArrayList<>();
    private List<ComextObjectTypeInfo> removedCreateObjectTypes = new ArrayList<>();


    
    
    public CreateObjectsList (String name) {
	setName(name);
    }
    
    /**
     * Moves every current user into the removed list and drops pending additions; e.g. users {a},
     * then addNewUser(b), then this call leaves removed [a, b], new [] and users empty.
     */
    public void removeAllUsers() {
	getRemovedUsers().addAll(users);
	getNewUsers().clear();
	getUsers().clear();
    }
    
    public void setAttachedObjects(List<ObjectUnderCreateListInfo> attachedObjectTypes) {
	
    }

    /**
     * Returns the same list object as getCreateObjectTypes, so clearing it also clears the tracked
     * entries.
     */
    public List<ComextObjectTypeInfo> getAttachedObjects() {
        return createObjectTypes;
    }
    
    
    
    
    /**
     * Same steps as removeAllUsers, applied to the object type entries.
     */
    public void removeAllAttachecdObjects() {
	getRemovedCreateObjectTypes().addAll(createObjectTypes);
	getNewCreateObjectTypes().clear();
        getAttachedObjects().clear();
    }
    

    /**
     * Null entries and entries already present by equals are ignored, so an entry is never logged
     * as new twice.
     */
    public void addComextObjectTypeInfo(ComextObjectTypeInfo comextObjectInfo) {
	if (comextObjectInfo != null && !getCreateObjectTypes().contains(comextObjectInfo)) {
	    getNewCreateObjectTypes().add(comextObjectInfo);
	    getCreateObjectTypes().add(comextObjectInfo);
	}
    }

    /**
     * Logs the entry as removed whether or not it was in the list, and leaves the new list
     * untouched.
     */
    public void removeComextObjectTypeInfo(ComextObjectTypeInfo comextObjectInfo) {
	getCreateObjectTypes().remove(comextObjectInfo);
	getRemovedCreateObjectTypes().add(comextObjectInfo);
    }


    
    public List<User> getRemovedUsers(){
	return removedUsers;
    }
    
    public List<ComextObjectTypeInfo> getRemovedCreateObjectTypes(){
	return removedCreateObjectTypes;
    }

    
    public List<User> getNewUsers() {
	return newUsers;
    }
    
    public List<ComextObjectTypeInfo> getNewCreateObjectTypes(){
	return newCreateObjectTypes;
    }
    
    /**
     * Replaces the set without touching the new or removed lists.
     */
    public void setUsers(Set<User> users) {
        this.users = users;
    }

    public Set<User> getUsers() {
        return users;
    }

    /**
     * Like removeComextObjectTypeInfo: the user is logged as removed even when it was not in the
     * set.
     */
    public void removeUser(User user) {
	getUsers().remove(user);
	getRemovedUsers().add(user);
    }

    public void addNewUser(User user) {
	if (user !=null && !getUsers().contains(user)) {
	    getNewUsers().add(user);
	    getUsers().add(user);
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

    public List<ComextObjectTypeInfo> getCreateObjectTypes() {
        return createObjectTypes;
    }

    public void setCreateObjectTypes(List<ComextObjectTypeInfo> createObjectTypes) {
        this.createObjectTypes = createObjectTypes;
    }
    

}
