/*
 * Serializable pairing of one hotel room message with how many of that room are chosen.
 */
package com.brivovia.travel.model.entity;

import com.brivovia.travel.protos.PlaceListProtos;

import java.io.Serializable;

public class ChooseRoom implements Serializable {

    private PlaceListProtos.HotelRoom chooseRoom;
    /**
     * Defaults to 0 and accepts any int, including negatives.
     */
    private int Count;

    public PlaceListProtos.HotelRoom getChooseRoom() {
        return chooseRoom;
    }

    public void setChooseRoom(PlaceListProtos.HotelRoom chooseRoom) {
        this.chooseRoom = chooseRoom;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
