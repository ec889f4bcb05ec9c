/*
 * Serializable user account bean holding profile, address and access settings. Users sort by
 * login, and isSuperUser derives the super-user check from the numeric type. The @NotNull
 * annotations come from Hibernate Validator and take effect only when a validator checks an
 * instance; the setters accept any value, null included.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.NotNull;

/**
 * Implements the raw Comparable type, so compareTo accepts any Object and casts it to User.
 */
public class User implements Serializable, Comparable {

	/**
	 * Orders users by the natural, case-sensitive String order of their logins, so "Beta" sorts
	 * before "alpha". Passing a non-User throws ClassCastException, and a null login on either
	 * user throws NullPointerException.
	 */
	public int compareTo(Object o) {
		return getLogin().compareTo(((User) o).getLogin());
	}

	private String role = null;

	private Long id;
	/**
	 * Checked only when a validator runs; setName does not stop a null from being assigned.
	 */
	@NotNull
	private String name;
	@NotNull
	private String login;
	@NotNull
	private String language;
	@NotNull
	private String directory;
	@NotNull
	private short maxNumberOfBatches;
	private String serverVersion;
	private String locationId;
	private String defaultPrinterGroup;
	private String canAccessCd;
	private String addressStreet;
	/**
	 * Boxed Short, so an unset type stays null, and isSuperUser treats null as not a super user.
	 */
	private Short type;
	private String addressCity;
	private String addressProvince;
	private String companyOrInstitution;
	/**
	 * Boxed Character, so an unset active flag is null rather than a default character.
	 */
	private Character active;
	private String occupation;
	private String surName;
	private String emailAddress;
	private String password;
	private String addressCountry;
	private String addressZipCode;
	private Date accountCreation;

	public void setSurName(String surName) {
		this.surName = surName;
	}

	public String getSurName() {
		return surName;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getLogin() {
		return login;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getRole() {
		return role;
	}

	public void setId(Long userId) {
		this.id = userId;
	}

	public Long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getDirectory() {
		return directory;
	}

	public void setMaxNumberOfBatches(short maxNumberOfBatches) {
		this.maxNumberOfBatches = maxNumberOfBatches;
	}

	public short getMaxNumberOfBatches() {
		return maxNumberOfBatches;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setDefaultPrinterGroup(String defaultPrinterGroup) {
		this.defaultPrinterGroup = defaultPrinterGroup;
	}

	public String getDefaultPrinterGroup() {
		return defaultPrinterGroup;
	}

	public void setCanAccessCd(String canAccessCd) {
		this.canAccessCd = canAccessCd;
	}

	public String getCanAccessCd() {
		return canAccessCd;
	}

	public void setAddressStreet(String addressStreet) {
		this.addressStreet = addressStreet;
	}

	public String getAddressStreet() {
		return addressStreet;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public Short getType() {
		return type;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressProvince(String addressProvince) {
		this.addressProvince = addressProvince;
	}

	public String getAddressProvince() {
		return addressProvince;
	}

	public void setCompanyOrInstitution(String companyOrInstitution) {
		this.companyOrInstitution = companyOrInstitution;
	}

	public String getCompanyOrInstitution() {
		return companyOrInstitution;
	}

	public void setActive(Character active) {
		this.active = active;
	}

	public Character getActive() {
		return active;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}

	public String getAddressCountry() {
		return addressCountry;
	}

	public void setAddressZipCode(String addressZipCode) {
		this.addressZipCode = addressZipCode;
	}

	public String getAddressZipCode() {
		return addressZipCode;
	}

	public void setAccountCreation(Date accountCreation) {
		this.accountCreation = accountCreation;
	}

	public Date getAccountCreation() {
		return accountCreation;
	}

	/**
	 * Compares by value through Short.compareTo rather than by reference. A type equal in value to
	 * OBJ_TYPE_USER_TYPE_SUPER_USER gives true, and any other value or null gives false.
	 */
	public boolean isSuperUser() {
		if (getType() == null) {
			return false;
		} else {
			return (getType().compareTo(MdtedtConstants.OBJ_TYPE_USER_TYPE_SUPER_USER) == 0);
		}
	}

}
