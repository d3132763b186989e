package com.draratro.behavior.growingup;
public class CardActivity extends android.app.Activity {}
