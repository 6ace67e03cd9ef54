<h1>System Information Report</h1>
