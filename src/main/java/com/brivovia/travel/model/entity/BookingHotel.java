/*
 * Mutable holder for a hotel booking: the chosen place message, check-in and check-out dates as
 * unparsed strings, and a list of chosen rooms with their counts.
 */
package com.brivovia.travel.model.entity;

import com.brivovia.travel.protos.PlaceListProtos;

import java.util.List;

public class BookingHotel {
    private PlaceListProtos.Place hotel;
    private String CheckIndate;
    private String CheckOutdate;
    /**
     * The list reference is stored and returned as is, so callers share it; it stays null until
     * setChooseRoom is called.
     */
    private List<ChooseRoom> chooseRoom;

    public String getCheckIndate() {
        return CheckIndate;
    }

    public void setCheckIndate(String checkIndate) {
        CheckIndate = checkIndate;
    }

    public String getCheckOutdate() {
        return CheckOutdate;
    }

    public void setCheckOutdate(String checkOutdate) {
        CheckOutdate = checkOutdate;
    }

    public List<ChooseRoom> getChooseRoom() {
        return chooseRoom;
    }

    public void setChooseRoom(List<ChooseRoom> chooseRoom) {
        this.chooseRoom = chooseRoom;
    }

    public PlaceListProtos.Place getHotel() {
        return hotel;
    }

    public void setHotel(PlaceListProtos.Place hotel) {
        this.hotel = hotel;
    }
}
