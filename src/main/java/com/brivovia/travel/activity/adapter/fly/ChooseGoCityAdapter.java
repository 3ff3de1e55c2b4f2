package com.brivovia.travel.activity.adapter.fly;

/**
 * The city picker's former adapter; the picker now lists cities with ChooseGoCityAdapter2 and
 * only keeps a field of this type.
 */
public class ChooseGoCityAdapter {
}
