package me.Lanviro.Terror.ui.Notification;

public enum NotificationType {
    WARNING
}
