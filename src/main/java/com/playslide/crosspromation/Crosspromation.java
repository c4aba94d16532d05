package com.playslide.crosspromation;

import com.example.cam.AddActivity;

/**
 * The maker's cross-promotion, which Multioption opens once after the first start: AddActivity's
 * list of the maker's other apps.
 */
public class Crosspromation extends AddActivity {
}
