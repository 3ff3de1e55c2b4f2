package com.brivovia.travel.activity.adapter.fly;

/**
 * Only the type of a field in CommonChooseGoCityActivity, which lists its cities with
 * ChooseGoCityAdapter2.
 */
public class ChooseGoCityAdapter {
}
