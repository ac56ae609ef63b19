/*
 * Serializable lookup entry that holds one of three kinds of record, chosen by constructor. A
 * branch has a name, code and region; a school entry has a name, school ID and alias; a service
 * has a name and field100. toString and equals look only at serviceName and serviceField100. Only
 * service entries set those fields, so branch and school entries all compare equal to one another
 * whatever their names.
 */
package com.selvitro.agency.ccapos.model;

import java.io.Serializable;

public class ModelLookUp implements Serializable {

    private String serviceName;
    private String name;
    private String serviceField100;
    private String BranchCode;
    private String BranchRegion;
    private String SchoolId;
    private String aliasName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public String getBranchRegion() {
        return BranchRegion;
    }

    public void setBranchRegion(String branchRegion) {
        BranchRegion = branchRegion;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceField100() {
        return serviceField100;
    }

    public void setServiceField100(String serviceField100) {
        this.serviceField100 = serviceField100;
    }

    /**
     * Branch entry. serviceName and serviceField100 stay null, so toString returns null and equals
     * compares them as null values.
     */
    public ModelLookUp(String name, String branchCode, String branchRegion) {
        this.name = name;
        BranchCode = branchCode;
        BranchRegion = branchRegion;
    }

    /**
     * serviceName and serviceField100 stay null here as well, so toString returns null for school
     * entries.
     */
    public ModelLookUp(String name, String SchoolId, String Id, String aliasName) {
        this.name = name;
        this.SchoolId = SchoolId;
        this.aliasName = aliasName;
    }

    public ModelLookUp(String serviceName, String serviceField100) {
        this.serviceName = serviceName;
        // name is also set to the service name, so getName gives a value for service entries just
        // as it does for branch and school entries.
        this.name = serviceName;
        this.serviceField100 = serviceField100;
    }

    @Override
    public String toString() {
        // Returns null for any entry not built with the two-argument constructor.
        return serviceName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModelLookUp) {
            ModelLookUp c = (ModelLookUp) obj;
            // Null-safe on both sides. Two entries whose serviceName and serviceField100 are both
            // null are equal, e.g. two branch entries with different names and codes.
            if ((serviceName == null ? c.getServiceName() == null : serviceName.equals(c.getServiceName()))
                    && (serviceField100 == null ? c.getServiceField100() == null : serviceField100.equals(c.getServiceField100())))
                return true;
        }

        return false;
    }
}
