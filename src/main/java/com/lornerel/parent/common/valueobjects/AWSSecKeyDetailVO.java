/*
 * Groups the access key, secret key, bucket name and region endpoint used for AWS access as a
 * serializable bean with plain getters and setters.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form depends on this exact field set, and all
 * four strings, the secret included, are written out when the object is serialized.
 */
public class AWSSecKeyDetailVO implements Serializable {

    private String AccessKeyID;
    private String BucketName;
    private String RegionEndPoint;
    private String SecretAccessKeyID;

    public String getAccessKeyID() {
        return AccessKeyID;
    }

    public void setAccessKeyID(String accessKeyID) {
        AccessKeyID = accessKeyID;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public String getRegionEndPoint() {
        return RegionEndPoint;
    }

    public void setRegionEndPoint(String regionEndPoint) {
        RegionEndPoint = regionEndPoint;
    }

    public String getSecretAccessKeyID() {
        return SecretAccessKeyID;
    }

    public void setSecretAccessKeyID(String secretAccessKeyID) {
        SecretAccessKeyID = secretAccessKeyID;
    }
}
