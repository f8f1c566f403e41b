package sales

interface SalesViewModel
