package video

interface VideoViewModel
