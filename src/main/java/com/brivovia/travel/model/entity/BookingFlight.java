/*
 * Mutable holder that groups one flight booking's data: a city id, a flight message, a flight type
 * code, departure and return times as strings, and air-city and city messages. Setters store
 * values without checks, and getters return the same references.
 */
package com.brivovia.travel.model.entity;

import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.protos.AppProtos;

public class BookingFlight {

    private int cityId;
    private AirHotelProtos.Flight flight;
    /**
     * Kept as a raw int with no values checked or defined here, so it reads 0 until set.
     */
    private int flightType;
    /**
     * Held as a string as given; no time format is parsed or enforced.
     */
    private String departTime;
    private String returnTipTime;
    private AppProtos.AirCity aircity;
    private AppProtos.City city;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }



    public AirHotelProtos.Flight getFlight() {
        return flight;
    }

    public void setFlight(AirHotelProtos.Flight flight) {
        this.flight = flight;
    }

    public int getFlightType() {
        return flightType;
    }

    public void setFlightType(int flightType) {
        this.flightType = flightType;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getReturnTipTime() {
        return returnTipTime;
    }

    public void setReturnTipTime(String returnTipTime) {
        this.returnTipTime = returnTipTime;
    }

    public AppProtos.AirCity getAircity() {
        return aircity;
    }

    public void setAircity(AppProtos.AirCity aircity) {
        this.aircity = aircity;
    }

    public AppProtos.City getCity() {
        return city;
    }

    public void setCity(AppProtos.City city) {
        this.city = city;
    }


}
