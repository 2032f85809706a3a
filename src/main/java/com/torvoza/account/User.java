/*
 * Account credentials identified by device and mobile: equals and hashCode use only dev and
 * mobile, so two users differing only in password compare equal. A null or empty dev is replaced
 * with "test" at construction, while the setters apply no such default.
 */
package com.torvoza.account;

public class User {

    private String dev;
    private String mobile;
    private String password;

    public User(String dev, String mobile, String password) {
        this.dev = dev;
        this.mobile = mobile;
        this.password = password;
        if (dev == null || dev.length() == 0) {
            this.dev = "test";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof User) {
            User otherUser = (User) other;
            // Password is left out of the comparison, and dev and mobile are dereferenced here, so
            // both must be non-null on this object.
            return (dev.equals(otherUser.dev) && mobile.equals(otherUser.mobile));
        }
        return false;
    }

    public final String getDev() {
        return this.dev;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // Example: dev "test" gives "test".hashCode() * 31 + mobile.hashCode(); the other branch
        // covers a dev set to null through setDev.
        return this.dev != null ? this.dev.hashCode() * 31 + this.mobile.hashCode() : this.mobile.hashCode();
    }

    public final void setDev(String dev) {
        this.dev = dev;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "User(dev=" + this.dev + ", mobile=\'" + this.mobile + "\', password=\'" + this.password + "\')";
    }

    public User() {
        // Delegates with empty strings, so the constructor turns dev into "test".
        this("", "", "");
    }

}
