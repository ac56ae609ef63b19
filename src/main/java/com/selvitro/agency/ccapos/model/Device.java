package com.selvitro.agency.ccapos.model;

/**
 * Identity of the terminal: device id, manufacturer and model.
 */
public class Device {

    private String deviceId;
    private String manufacturer;
    private String model;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
