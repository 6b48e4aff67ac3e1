package com.github.mikephil.charting.interfaces.datasets

/** Stand-in for MPAndroidChart's line data set interface (not served). */
interface ILineDataSet
