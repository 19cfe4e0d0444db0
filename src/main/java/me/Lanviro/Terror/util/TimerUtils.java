package me.Lanviro.Terror.util;

public class TimerUtils extends Timer {
}
