package feature.dashboard

interface DashboardViewModel
